/*
 * Drives the rate dialog through the counters it keeps in SharedPreferences. The tests write an
 * article count straight into the preferences and ask shouldLaunchRate for a verdict. They then
 * show the dialog, click one of its buttons and read back what was stored. Rating records the
 * choice, starts a VIEW intent and closes the dialog for good. Choosing not now pushes the next
 * showing at least 21 days ahead.
 */
package com.bririno.modules.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.bririno.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RateDialogFragmentTest {

    /**
     * JUnit makes a new instance of the class for each test method, so each test gets its own
     * activity built by Robolectric.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    /**
     * The tests write counts into this file by hand under the keys RateDialogFragment is asked
     * about.
     */
    private final SharedPreferences prefs = activity.getSharedPreferences("BririnoPreferences", Context.MODE_PRIVATE);

    private Dialog show() {
        RateDialogFragment fragment = new RateDialogFragment();
        fragment.show(activity.getSupportFragmentManager(), RateDialogFragment.TAG);
        // Committing the show transaction right away and then idling the main looper runs the
        // posted work, so getDialog returns the built dialog rather than null.
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.getDialog();
    }

    /**
     * Stores the article count and asks whether the dialog should launch; with no rating or delay
     * recorded, 0 and 2 give false and 3 gives true.
     */
    private boolean shouldLaunchAt(long articles) {
        prefs.edit().putLong("PREFERENCE_ARTICLE_COUNT", articles).apply();
        return RateDialogFragment.shouldLaunchRate(activity);
    }

    @Test
    public void showsOnTheThirdArticleAndRatingStopsIt() {
        assertFalse(shouldLaunchAt(0));
        assertFalse(shouldLaunchAt(2));
        assertTrue(shouldLaunchAt(3));

        show().findViewById(R.id.positiveButton).performClick();
        // Idles the looper so the click's posted work, such as dismissing the fragment, is done
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(prefs.getBoolean("PREFERENCE_LAST_SELECTION", false));
        Intent playStore = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, playStore.getAction());
        assertNull("closed", activity.getSupportFragmentManager().findFragmentByTag(RateDialogFragment.TAG));
        // Six is above the threshold of 3, so this false comes from the stored rating and not from
        // too few articles.
        assertFalse("never again once rated", shouldLaunchAt(6));
    }

    @Test
    public void notNowWaitsThreeWeeks() {
        assertTrue(shouldLaunchAt(3));
        // Taken before the click, so any time the click stores as its base is at least this one.
        long before = System.currentTimeMillis();

        show().findViewById(R.id.negativeButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        long showAfter = prefs.getLong("PREFERENCE_SHOW_RATE", 0);
        // 21 days is 1,814,400,000 ms, so the next showing lies at least that far past the moment
        // before the click.
        assertTrue(showAfter >= before + TimeUnit.DAYS.toMillis(21));
        assertFalse(prefs.getBoolean("PREFERENCE_LAST_SELECTION", false));
        // Six articles would launch the dialog on count alone; the false here comes from the
        // stored delay.
        assertFalse(shouldLaunchAt(6));
    }
}
