/*
 * Tests ToolsDate's elapsed-time counters and its display format against the real clock under US
 * English. Elapsed units are truncated, and format shows only a time for a date today and a short
 * numeric date for other days.
 */
package com.bririno.commons.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
public class ToolsDateTest {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;

    /**
     * Measures back from now, so the test isn't tied to a fixed date; the margins used keep each
     * case at least a minute away from a unit boundary.
     */
    private static Date ago(long millis) {
        return new Date(System.currentTimeMillis() - millis);
    }

    @Test
    public void elapsedTimeCountsWholeUnitsOnly() {
        assertEquals(0, ToolsDate.hoursSince(ago(59 * MINUTE)));
        // Two hours fifty-nine minutes gives 2: partial hours are dropped, not rounded up.
        assertEquals(2, ToolsDate.hoursSince(ago(2 * HOUR + 59 * MINUTE)));
        assertEquals(0, ToolsDate.daysSince(ago(23 * HOUR)));
        assertEquals(1, ToolsDate.daysSince(ago(47 * HOUR)));
        // 47 hours gives 1 and 49 gives 2, so days are 24-hour spans back from now rather than
        // calendar days.
        assertEquals(2, ToolsDate.daysSince(ago(49 * HOUR)));
    }

    @Test
    public void todayShowsTheTimeAndOtherDaysTheDate() {
        Context context = RuntimeEnvironment.getApplication();
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 9);
        today.set(Calendar.MINUTE, 5);
        String time = ToolsDate.format(context, today.getTime());
        assertTrue(time, time.startsWith("9:05"));
        // The missing two-digit year confirms that today's result carries no date part.
        assertFalse(time, time.contains(String.valueOf(today.get(Calendar.YEAR) % 100)));

        Calendar old = Calendar.getInstance();
        old.set(2020, Calendar.MARCH, 7, 9, 5);
        // A date in another year renders as month/day/two-digit year in this locale.
        assertEquals("3/7/20", ToolsDate.format(context, old.getTime()));
    }
}
