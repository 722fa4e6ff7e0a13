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
import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.new_features.GetNewFeaturesInteractor;
import com.bririno.core.interactors.new_features.events.NewFeatureEvent;
import com.bririno.modules.users.avatar.FullScreenAvatarActivity;
import com.bririno.ui.PresenterFeatures;
import com.squareup.otto.Subscribe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import dagger.ObjectGraph;

/**
 * The new-features fetch of PresenterFeatures on a screen (BaseActivity.showFeature), as each
 * presenter that extends it runs it on every resume.
 */
@RunWith(RobolectricTestRunner.class)
public class BririnoNewsDialogFragmentTest {

    private final List<NewFeatureEvent> events = new ArrayList<>();

    @Subscribe
    public void onNewFeature(NewFeatureEvent event) {
        events.add(event);
    }

    @Test
    public void eachNewFeatureIsShownOnce() throws InterruptedException {
        FullScreenAvatarActivity activity = Robolectric.buildActivity(FullScreenAvatarActivity.class).setup().get();
        ObjectGraph graph = BririnoApplication.get(activity).getApplicationGraph().plus(new AppGraphEntries());
        EventBus bus = graph.get(EventBus.class);
        bus.register(this);
        PresenterFeatures presenter = new PresenterFeatures(activity, graph.get(InteractorExecutor.class),
                graph.get(GetNewFeaturesInteractor.class), graph.get(Session.class), bus) {
        };
        FragmentManager fm = activity.getSupportFragmentManager();

        int alerts = 0, payAndSend = 0;
        for (int resume = 1; resume <= 5; resume++) {
            presenter.onResume();
            for (int i = 0; i < 200 && events.size() < resume; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            presenter.onPause();
            fm.executePendingTransactions();
            assertEquals(resume, events.size());
            if (fm.findFragmentByTag("FeatureAlerts") != null) {
                alerts++;
                Dialog dialog = ((BririnoNewsDialogFragment) fm.findFragmentByTag("FeatureAlerts")).getDialog();
                assertEquals(activity.getString(R.string.title_feature_alert), ((TextView) dialog.findViewById(R.id.news_title)).getText().toString());
                assertEquals(View.VISIBLE, dialog.findViewById(R.id.news_image).getVisibility());
                dialog.findViewById(R.id.news_button).performClick();
            }
            if (fm.findFragmentByTag("FeaturePayAndSend") != null) {
                payAndSend++;
                ((BririnoNewsDialogFragment) fm.findFragmentByTag("FeaturePayAndSend")).getDialog().findViewById(R.id.news_button).performClick();
            }
            fm.executePendingTransactions();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull("the button closes it", fm.findFragmentByTag("FeatureAlerts"));
        }
        assertEquals(1, alerts);
        assertEquals(1, payAndSend);
    }
}
