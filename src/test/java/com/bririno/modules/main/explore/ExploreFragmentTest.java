/*
 * Tests the Explore tab of MainActivity against the Stubs servers, with Play services location
 * replaced by shadows and every location provider turned off before each test. openApp builds the
 * launcher, takes the fragment tagged MainActivity_tab_0 and waits until products and area lists
 * have both loaded. rows flattens the list adapter into text so a whole screen compares as one
 * list. Tests cover the default country's lists and products, the groups near a device placed in
 * Madrid on a first and a later start, and a logged-in user's groups that give way to nearby
 * groups once the user leaves.
 */
package com.bririno.modules.main.explore;

import static com.bririno.modules.groups.ExploreTestGraph.MADRID;
import static com.bririno.modules.groups.ExploreTestGraph.deviceAt;
import static com.bririno.modules.groups.ExploreTestGraph.disableLocationProviders;
import static com.bririno.modules.preferences.StandInLogin.facebookUser;
import static com.bririno.modules.preferences.StandInLogin.graph;
import static com.bririno.modules.preferences.StandInLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Adapter;

import com.bririno.R;
import com.bririno.core.data.Location;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.model.AreaList;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.core.io.bririno_api.operation.bodies.FavBody;
import com.bririno.core.tools.ToolsSerializable;
import com.bririno.modules.collections.ListDetailActivity;
import com.bririno.modules.groups.all.AllGroupsActivity;
import com.bririno.modules.groups.detail.GroupDetailActivity;
import com.bririno.modules.groups.model.GroupWrap;
import com.bririno.modules.main.MainActivity;
import com.bririno.modules.products.detail.ProductDetailActivity;
import com.bririno.stubs.Stubs;
import com.bririno.stubs.device.PlayServicesLocation;
import com.bririno.ui.base.BaseActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The Explore tab of the launcher on the stand-ins, with no location provider on (the app then
 * takes the default country, ES) unless a test places the device, which has Play services.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlayServicesLocation.ClientBuilder.class, PlayServicesLocation.FusedLocation.class},
        instrumentedPackages = {"com.google.android.gms.common", "com.google.android.gms.internal.location"})
public class ExploreFragmentTest {

    private static Stubs stubs;
    // Kept so a test can pause, resume, stop or destroy the same launcher that openApp built.
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private ExploreFragment explore;

    @BeforeClass
    public static void startStandIns() throws Exception {
        stubs = Stubs.start();
    }

    @AfterClass
    public static void stopStandIns() {
        stubs.stop();
    }

    @Before
    public void noLocationProviders() {
        disableLocationProviders();
    }

    private void openApp() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        explore = (ExploreFragment) main.getSupportFragmentManager().findFragmentByTag("MainActivity_tab_0");
        // Waiting on one product name alone could return before getAreaLists is set, so both
        // conditions are required.
        assertTrue(waitFor(() -> rows().contains("Mountain bike") && explore.presenter.getAreaLists() != null));
    }

    /** Each row as text: a product's or group's name, or the marker's name. */
    private List<String> rows() {
        Adapter adapter = explore.listView.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Items that are neither Product nor GroupWrap are section markers, whose toString
            // gives names such as TAG_SCROLL_HEADER.
            Object item = adapter.getItem(i);
            rows.add(item instanceof Product ? ((Product) item).getName()
                    : item instanceof GroupWrap ? ((GroupWrap) item).getGroup().getName() : item.toString());
        }
        return rows;
    }

    private Intent opened() {
        // Each call consumes the next started activity, so two calls in a row read two different
        // starts.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void showsTheDefaultCountrysListsAndProducts() throws Exception {
        openApp();
        // Its two lists as banners and its available products, the featured one first.
        assertEquals(List.of("TAG_SCROLL_HEADER", "TAG_SECTION_HEADER", "Road bike", "Smartphone", "Mountain bike"),
                rows());
        // Building the first row's view fills the horizontal scroll layout with one child per area
        // list, two here.
        explore.listView.getAdapter().getView(0, null, explore.listView);
        assertEquals(2, explore.scrollLayout.getChildCount());

        // Clicking the first area list's id must start ListDetailActivity with that list
        // serialized under SERIALIZED_MODEL.
        explore.onAreaClicked(explore.presenter.getAreaLists().get(0).getId());
        Intent list = opened();
        assertEquals(ListDetailActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("Bikes for spring", ToolsSerializable.deserialize(
                list.getStringExtra(BaseActivity.SERIALIZED_MODEL), AreaList.class).getTitle());

        // Row 2 is the first product after the two headers, so its click opens the product detail.
        explore.listView.performItemClick(null, 2, 2);
        assertEquals(ProductDetailActivity.class.getName(), opened().getComponent().getClassName());
    }

    @Test
    public void showsTheGroupsNearTheDeviceOnTheFirstStartAndOnALaterOne() throws Exception {
        deviceAt(MADRID);
        // The same checks run on a first start and on a second one, with the launcher destroyed
        // between them.
        for (int start = 1; start <= 2; start++) {
            openApp();
            assertTrue(waitFor(() -> rows().contains("Retiro Park")));
            assertEquals(List.of("TAG_SCROLL_HEADER", "TAG_SECTION_HEADER_GROUPS", "Retiro Park", "TAG_SECTION_HEADER"),
                    rows().subList(0, 4));
            // Destroying the launcher before the next openApp leaves the stored country as the
            // only thing carried into the next start.
            controller.pause().stop().destroy();
            // The country a device's geocoder found on the first start is stored; the later start
            // takes it before the location arrives.
            main.getSharedPreferences("com.bririno.PREF_NAME_COUNTRY", Context.MODE_PRIVATE).edit()
                    .putString("com.bririno.PREF_NAME_COUNTRY.COUNTRY_NAME", "ES").commit();
        }
    }

    @Test
    public void showsTheUsersGroupsOnceALocationIsKnownAndTheGroupsAroundWhenThereAreNone() throws Exception {
        facebookUser("fb-token-marc");
        deviceAt(MADRID);
        openApp();
        // generateAdapter is asked directly for the user's-groups header, which shows the location
        // reached the presenter.
        assertTrue(waitFor(() -> explore.presenter.generateAdapter().contains(ExploreView.ListViewTags.TAG_SECTION_HEADER_GROUPS_USER)));
        // Pausing and resuming the same activity must not fetch the first products page again; the
        // full row list below checks each product appears once.
        controller.pause().resume();
        assertTrue(waitFor(() -> rows().contains("Sagrada Família")));
        // Marc's group; the first page of products is not asked again, so nothing is doubled.
        assertEquals(List.of("TAG_SCROLL_HEADER", "TAG_SECTION_HEADER_GROUPS_USER", "Sagrada Família",
                "TAG_SECTION_HEADER", "Road bike", "Smartphone", "Mountain bike"), rows());

        explore.listView.performItemClick(null, 2, 2);
        assertEquals(GroupDetailActivity.class.getName(), opened().getComponent().getClassName());

        // Row 1 is the groups header; its view is built to reach the button that opens all groups.
        View groupsHeader = explore.listView.getAdapter().getView(1, null, explore.listView);
        groupsHeader.findViewById(R.id.customButton).performClick();
        Intent allGroups = opened();
        assertEquals(AllGroupsActivity.class.getName(), allGroups.getComponent().getClassName());
        Location at = ToolsSerializable.deserialize(allGroups.getStringExtra(BaseActivity.SERIALIZED_MODEL),
                Location.class);
        // The location handed to AllGroupsActivity must carry the device's longitude exactly, with
        // a delta of zero.
        assertEquals(MADRID.getLongitude(), at.getLongitude(), 0);

        // Marc leaves his group elsewhere; the change reported back shows the groups around instead.
        graph().get(BririnoServiceSync.class).toggleFav(2, new FavBody(false));
        // onActivityResult is called directly with the RESULT_GROUP_CHANGED code that
        // GroupDetailActivity defines, which makes the tab reload its groups.
        explore.onActivityResult(12, GroupDetailActivity.RESULT_GROUP_CHANGED, null);
        assertTrue(waitFor(() -> rows().contains("Retiro Park")));
        assertEquals(List.of("TAG_SCROLL_HEADER", "TAG_SECTION_HEADER_GROUPS", "Retiro Park", "TAG_SECTION_HEADER"),
                rows().subList(0, 4));
    }
}
