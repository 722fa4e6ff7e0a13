/*
 * Opens the launcher against the Stubs servers and checks its tab strip and settings item in one
 * test: three tabs with the first, Explore, selected at start, selection following a click on the
 * second, and the settings item starting SettingsActivity.
 */
package com.bririno.modules.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.bririno.R;
import com.bririno.modules.preferences.settings.SettingsActivity;
import com.bririno.stubs.Stubs;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static Stubs stubs;

    @BeforeClass
    public static void startStandIns() throws Exception {
        stubs = Stubs.start();
    }

    @AfterClass
    public static void stopStandIns() {
        stubs.stop();
    }

    @Test
    public void theLauncherShowsItsTabsAndItsMenuLeadsToSettings() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        LinearLayout tabs = (LinearLayout) activity.findViewById(R.id.tabs);
        assertEquals(3, tabs.getChildCount());
        assertEquals("Explore", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertTrue(tabs.getChildAt(0).isSelected());

        // Selection is read from the clicked tab view itself, not from which fragment is shown.
        tabs.getChildAt(1).performClick();
        assertTrue(tabs.getChildAt(1).isSelected());

        // The item is handed straight to onOptionsItemSelected as a RoboMenuItem with the settings
        // id, without opening the menu.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings));
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
