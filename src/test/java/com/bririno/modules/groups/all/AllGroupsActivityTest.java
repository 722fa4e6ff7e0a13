/*
 * Opens AllGroupsActivity with a Location serialized into its intent and reads the list back as
 * text: groups by name, other rows by toString. With Marc logged in at Madrid, the list holds a
 * user-groups marker, his group, a near-groups marker and the nearby group. At latitude and
 * longitude 0 it holds only the near marker and an empty marker. The first test also checks that a
 * change result from a group's detail screen is passed on to the caller.
 */
package com.bririno.modules.groups.all;

import static com.bririno.modules.groups.ExploreTestGraph.MADRID;
import static com.bririno.modules.preferences.StandInLogin.facebookUser;
import static com.bririno.modules.preferences.StandInLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Adapter;

import com.bririno.core.data.Location;
import com.bririno.core.tools.ToolsSerializable;
import com.bririno.modules.groups.detail.GroupDetailActivity;
import com.bririno.modules.groups.model.GroupWrap;
import com.bririno.stubs.Stubs;
import com.bririno.ui.base.BaseActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * All groups on the stand-ins: the user's groups above the groups around the given location.
 */
@RunWith(RobolectricTestRunner.class)
public class AllGroupsActivityTest {

    private static Stubs stubs;
    /**
     * Set by openAt in each test and read by rows().
     */
    private AllGroupsActivity activity;

    @BeforeClass
    public static void startStandIns() throws Exception {
        stubs = Stubs.start();
    }

    @AfterClass
    public static void stopStandIns() {
        stubs.stop();
    }

    private void openAt(Location location) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllGroupsActivity.class);
        intent.putExtra(BaseActivity.SERIALIZED_MODEL, ToolsSerializable.serialize(location));
        activity = Robolectric.buildActivity(AllGroupsActivity.class, intent).setup().get();
    }

    /** Each row as text: a group's name, or the marker's name. */
    private List<String> rows() {
        Adapter adapter = activity.listView.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            // Rows that are not groups are marker items, compared by their toString.
            rows.add(item instanceof GroupWrap ? ((GroupWrap) item).getGroup().getName() : item.toString());
        }
        return rows;
    }

    @Test
    public void listsTheUsersGroupsThenTheGroupsAround() throws Exception {
        facebookUser("fb-token-marc");
        openAt(MADRID);
        assertTrue(waitFor(() -> rows().size() == 4));
        assertEquals(List.of("HEADER_USER_GROUPS", "Sagrada Família", "HEADER_NEAR_GROUPS", "Retiro Park"), rows());

        // A group opens its detail; a change reported there is reported to the caller too.
        activity.listView.performItemClick(null, 3, 3);
        // Row 3 is Retiro Park; the intent it starts is captured, not launched.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Feeds the changed result back as if the detail screen had returned it; the activity then
        // sets that same code as its own result.
        shadowOf(activity).receiveResult(detail, GroupDetailActivity.RESULT_GROUP_CHANGED, null);
        assertEquals(GroupDetailActivity.RESULT_GROUP_CHANGED, shadowOf(activity).getResultCode());
    }

    @Test
    public void withoutGroupsAroundItSaysSo() throws Exception {
        openAt(new Location(0, 0));
        assertTrue(waitFor(() -> rows().size() == 2));
        assertEquals(List.of("HEADER_NEAR_GROUPS", "EMPTY_NEAR_GROUPS"), rows());
    }
}
