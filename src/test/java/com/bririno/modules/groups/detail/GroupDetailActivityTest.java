/*
 * Exercises GroupDetailActivity with Stubs and, in one test, with a local HttpServer that answers
 * 503. openRetiroPark serializes group 1 as the API returns it for whoever is logged in, so its
 * fav flag matches that user. rows returns the adapter's raw items, and productNames keeps only
 * the Product ones. The tests cover listing and searching within the group, the favourite action
 * before and after a login, and a first page that fails.
 */
package com.bririno.modules.groups.detail;

import static com.bririno.modules.preferences.StandInLogin.facebookUser;
import static com.bririno.modules.preferences.StandInLogin.graph;
import static com.bririno.modules.preferences.StandInLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Adapter;

import com.bririno.core.io.ServerUrls;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.core.tools.ToolsSerializable;
import com.bririno.R;
import com.bririno.stubs.Stubs;
import com.bririno.ui.base.BaseActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import de.keyboardsurfer.android.widget.crouton.Crouton;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A group's screen on the stand-ins: its products, a search within it, the favourite toggle, and a
 * page that failed to load.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupDetailActivityTest {

    private static Stubs stubs;
    /**
     * Replaced on every open, so the helpers always read the latest screen.
     */
    private GroupDetailActivity activity;

    @BeforeClass
    public static void startStandIns() throws Exception {
        stubs = Stubs.start();
    }

    @AfterClass
    public static void stopStandIns() {
        stubs.stop();
    }

    /** Opens the seed's group 1 (Retiro Park) as the API gives it to the current user. */
    private void openRetiroPark() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity.class);
        intent.putExtra(BaseActivity.SERIALIZED_MODEL,
                ToolsSerializable.serialize(graph().get(BririnoServiceSync.class).getGroupById(1)));
        activity = Robolectric.buildActivity(GroupDetailActivity.class, intent).setup().get();
    }

    /**
     * Raw adapter items; rows that are not products are the plain values the adapter holds, and
     * the assertions compare them directly.
     */
    private List<Object> rows() {
        Adapter adapter = activity.listView.getAdapter();
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            rows.add(adapter.getItem(i));
        }
        return rows;
    }

    private List<String> productNames() {
        List<String> names = new ArrayList<>();
        for (Object row : rows()) {
            if (row instanceof Product) {
                names.add(((Product) row).getName());
            }
        }
        return names;
    }

    @Test
    public void showsTheGroupsProductsAndSearchesWithinIt() throws Exception {
        openRetiroPark();
        // Products load asynchronously, so the first non-empty list is awaited.
        assertTrue(waitFor(() -> !productNames().isEmpty()));
        // Header, products header, then the group's public products newest first.
        assertEquals(1, rows().get(0));
        assertEquals(2, rows().get(1));
        assertEquals(List.of("Smartphone", "Road bike"), productNames());
        assertEquals("Retiro Park", activity.getSupportActionBar().getTitle());

        // Calls the search callback directly, without going through the search view.
        activity.onQueryTextSubmit("bike");
        assertTrue(waitFor(() -> !productNames().isEmpty()));
        assertEquals(List.of("Road bike"), productNames());

        activity.onQueryTextSubmit("sofa");
        // A search with no match leaves a single row, the "EmptySearchItem" value.
        assertTrue(waitFor(() -> rows().size() == 1));
        assertEquals("EmptySearchItem", rows().get(0));

        // Back leaves the search, not the screen.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(List.of("Smartphone", "Road bike"), productNames());
    }

    @Test
    public void favouriteAsksForALoginThenTogglesAndReportsTheChange() throws Exception {
        openRetiroPark();
        // The login dialog is added by a fragment transaction, so the main looper is idled before
        // the dialog is looked up by tag.
        shadowOf(activity).clickMenuItem(R.id.action_fav);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("LoginDialogFragment"));

        facebookUser("fb-token-marc");
        // Reopened after the login so the group is fetched for Marc and starts as not favourite.
        openRetiroPark();
        assertFalse(activity.presenter.getGroup().getFav());
        shadowOf(activity).clickMenuItem(R.id.action_fav);
        assertTrue(waitFor(() -> activity.presenter.getGroup().getFav()));
        // Read back from the API to check that the toggle reached the server, not only the
        // presenter.
        assertTrue(graph().get(BririnoServiceSync.class).getGroupById(1).getFav());

        // Finishing after a change leaves RESULT_GROUP_CHANGED as the result, which
        // AllGroupsActivity passes on to its own caller.
        activity.finish();
        assertEquals(GroupDetailActivity.RESULT_GROUP_CHANGED, shadowOf(activity).getResultCode());
    }

    @Test
    public void aFailedPageIsAskedOnceAndLeavesTheEmptyGroup() throws Exception {
        // An API that answers every call with 503.
        AtomicInteger calls = new AtomicInteger();
        // Port 0 lets the system choose a free port, which is read back below for the API
        // property.
        HttpServer down = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        down.createContext("/", exchange -> {
            calls.incrementAndGet();
            // A response length of -1 sends the status with no body.
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        down.start();
        // The API base URL comes from this property, so pointing it at the failing server
        // redirects the screen's calls; finally restores the saved value.
        String api = System.getProperty(ServerUrls.API);
        System.setProperty(ServerUrls.API, "http://127.0.0.1:" + down.getAddress().getPort());
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity.class);
            // A minimal group JSON is passed in, since the API cannot supply the group while it
            // fails.
            intent.putExtra(BaseActivity.SERIALIZED_MODEL, "{\"id\":1,\"name\":\"Retiro Park\"}");
            activity = Robolectric.buildActivity(GroupDetailActivity.class, intent).setup().get();
            // Waits until the adapter no longer holds 124, then idles the main looper so the final
            // rows are in place.
            assertTrue(waitFor(() -> !activity.presenter.generateAdapter().contains(124)));
            shadowOf(Looper.getMainLooper()).idle();
            // The header and the empty group's publish row; no loading row, no second request.
            assertEquals(List.of(1, 3), rows());
            // Exactly one request: the failed page is not retried.
            assertEquals(1, calls.get());
        } finally {
            System.setProperty(ServerUrls.API, api);
            // stop(0) shuts the server down without waiting for open exchanges.
            down.stop(0);
            // Crouton's queue is static: an error left in it would hold back later tests' messages.
            Crouton.cancelAllCroutons();
        }
    }
}
