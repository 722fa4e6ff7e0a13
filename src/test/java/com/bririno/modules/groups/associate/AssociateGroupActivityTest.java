/*
 * Tests AssociateGroupActivity with the device placed at Madrid through the Play services location
 * shadows before each test. Each test starts once the nearby group Retiro Park is listed. pick
 * clicks a row, waits for the activity to finish and returns the Serializable under
 * "PARAM_RESULT". That value's type tells which kind of pick was made: a Group, the Location or a
 * Venue. searchPlace types a name, presses search and waits for a matching row.
 */
package com.bririno.modules.groups.associate;

import static com.bririno.modules.groups.ExploreTestGraph.MADRID;
import static com.bririno.modules.groups.ExploreTestGraph.deviceAt;
import static com.bririno.modules.preferences.StandInLogin.facebookUser;
import static com.bririno.modules.preferences.StandInLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.bririno.core.data.Location;
import com.bririno.core.io.bririno_api.model.Group;
import com.bririno.core.io.foursquare.model.Venue;
import com.bririno.stubs.Stubs;
import com.bririno.stubs.device.PlayServicesLocation;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.Serializable;

/**
 * The group pick of product creation: the current location, a group near it, or a Foursquare venue
 * made a group, each handed back as InformationStepFragment reads it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlayServicesLocation.ClientBuilder.class, PlayServicesLocation.FusedLocation.class},
        instrumentedPackages = {"com.google.android.gms.common", "com.google.android.gms.internal.location"})
public class AssociateGroupActivityTest {

    private static Stubs stubs;
    // Rebuilt before every test by openAtMadrid.
    private AssociateGroupActivity activity;

    @BeforeClass
    public static void startStandIns() throws Exception {
        stubs = Stubs.start();
    }

    @AfterClass
    public static void stopStandIns() {
        stubs.stop();
    }

    @Before
    public void openAtMadrid() throws Exception {
        // Placed before the activity is built; waiting below for Retiro Park confirms that the
        // nearby lookup used this location.
        deviceAt(MADRID);
        activity = Robolectric.buildActivity(AssociateGroupActivity.class, new Intent()).setup().get();
        assertTrue(waitFor(() -> rowOf("Retiro Park") >= 0));
    }

    // Returns the first row whose Group or Venue name matches, or -1 if none does; && binds
    // tighter than ||, so each name check applies only to its own type.
    private int rowOf(String name) {
        ListView list = activity.listView;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof Group && name.equals(((Group) item).getName())
                    || item instanceof Venue && name.equals(((Venue) item).getName())) {
                return i;
            }
        }
        return -1;
    }

    private Serializable pick(int row) throws Exception {
        activity.listView.performItemClick(null, row, row);
        // Picking may need an API call first, so the finish is awaited rather than assumed.
        assertTrue(waitFor(activity::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent().getSerializableExtra("PARAM_RESULT");
    }

    private void searchPlace(String name) throws Exception {
        activity.placeEditText.setText(name);
        activity.searchButton.performClick();
        assertTrue(waitFor(() -> rowOf(name) >= 0));
    }

    @Test
    public void aGroupNearTheUserIsReturnedAsPicked() throws Exception {
        // Sagrada Família is a group but is not near Madrid, so it is absent from this list.
        assertEquals(-1, rowOf("Sagrada Família"));
        Group group = (Group) pick(rowOf("Retiro Park"));
        assertEquals(1, group.getId());
    }

    @Test
    public void theCurrentLocationRowReturnsTheLocation() throws Exception {
        // Row 1 is the current-location row; it comes back as a Location whose latitude must equal
        // Madrid's exactly (delta 0).
        Location location = (Location) pick(1);
        assertEquals(MADRID.getLatitude(), location.getLatitude(), 0);
    }

    @Test
    public void aVenueFoundByNameBecomesAGroup() throws Exception {
        facebookUser("fb-token-marc");
        searchPlace("Mercado de San Miguel");
        Group group = (Group) pick(rowOf("Mercado de San Miguel"));
        assertEquals("Mercado de San Miguel", group.getName());
        assertTrue(group.getId() > 3);
    }

    @Test
    public void aVenueWhoseGroupCannotBeMadeIsReturnedAsTheVenue() throws Exception {
        // Without a login the API refuses to make the group.
        searchPlace("Café de Oriente");
        // The cast would fail if a Group came back, so this checks the fallback type as well as
        // the venue's id.
        Venue venue = (Venue) pick(rowOf("Café de Oriente"));
        assertEquals("4c0b8f2b009a0f47e6f5b2a1", venue.getId());
    }
}
