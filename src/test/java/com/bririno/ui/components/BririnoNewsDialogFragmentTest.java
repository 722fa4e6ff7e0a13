/*
 * Registers the test on the app's EventBus, then pauses and resumes MobileLoginActivity up to five
 * times. After each resume it checks how many NewFeatureEvent posts arrived and which news dialogs
 * the fragment manager holds. Each pass polls for its own event before asserting, so a post that
 * comes later than the first idle still counts. On the pass where the dialogs are found, the test
 * checks the alerts dialog's title and image and closes both dialogs through their buttons.
 */
package com.bririno.ui.components;

import com.bririno.AppGraphEntries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.bririno.BririnoApplication;
import com.bririno.R;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.new_features.events.NewFeatureEvent;
import com.bririno.modules.login.mobile.MobileLoginActivity;
import com.squareup.otto.Subscribe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The new features on a screen whose presenter extends PresenterFeatures (the mobile login), as
 * the repository counts its resumes: logged out, they show on the third and only then.
 */
@RunWith(RobolectricTestRunner.class)
public class BririnoNewsDialogFragmentTest {

    /**
     * One event arrives per resume, so the loop below waits until the size equals the resume
     * number.
     */
    private final List<NewFeatureEvent> events = new ArrayList<>();

    @Subscribe
    public void onNewFeature(NewFeatureEvent event) {
        events.add(event);
    }

    @Test
    public void eachNewFeatureIsShownOnceOnTheThirdResume() throws InterruptedException {
        EventBus bus = BririnoApplication.get(RuntimeEnvironment.getApplication()).getApplicationGraph()
                .plus(new AppGraphEntries()).get(EventBus.class);
        bus.register(this);
        ActivityController<MobileLoginActivity> screen = Robolectric.buildActivity(MobileLoginActivity.class).setup();
        FragmentManager fm = screen.get().getSupportFragmentManager();

        for (int resume = 1; resume <= 5; resume++) {
            // The first pass relies on the resume that setup() already ran; each later pass pauses
            // and resumes the same activity.
            if (resume > 1) {
                screen.pause().resume();
            }
            // Polls up to 200 times with 25 ms sleeps, about 5 s in all, idling the main looper
            // each time until this resume's event is in. If the event never comes, the equality
            // assert below fails.
            for (int i = 0; i < 200 && events.size() < resume; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            fm.executePendingTransactions();
            assertEquals(resume, events.size());
            BririnoNewsDialogFragment alerts = (BririnoNewsDialogFragment) fm.findFragmentByTag("FeatureAlerts");
            BririnoNewsDialogFragment payAndSend = (BririnoNewsDialogFragment) fm.findFragmentByTag("FeaturePayAndSend");
            // Both dialogs show on the third resume only, and after being closed here they do not
            // come back on the fourth or fifth.
            assertEquals("resume " + resume, resume == 3, alerts != null);
            assertEquals("resume " + resume, resume == 3, payAndSend != null);
            if (alerts != null) {
                Dialog dialog = alerts.getDialog();
                assertEquals(screen.get().getString(R.string.title_feature_alert), ((TextView) dialog.findViewById(R.id.news_title)).getText().toString());
                assertEquals(View.VISIBLE, dialog.findViewById(R.id.news_image).getVisibility());
                dialog.findViewById(R.id.news_button).performClick();
                payAndSend.getDialog().findViewById(R.id.news_button).performClick();
                fm.executePendingTransactions();
                shadowOf(Looper.getMainLooper()).idle();
                assertNull("the button closes it", fm.findFragmentByTag("FeatureAlerts"));
            }
        }
    }
}
