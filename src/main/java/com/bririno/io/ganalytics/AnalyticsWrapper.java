/*
 * Sends screen-view hits to Google Analytics through one tracker, or does nothing when it was
 * built without an id.
 */
package com.bririno.io.ganalytics;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class AnalyticsWrapper {

    private Tracker tracker;

    public AnalyticsWrapper(Context context, String analyticsId) {
        // TextUtils.isEmpty is true for null as well as an empty id, so either leaves tracker null
        // and turns trace into a no-op.
        if(!TextUtils.isEmpty(analyticsId))
            tracker = GoogleAnalytics.getInstance(context).newTracker(analyticsId);
    }

    /**
     * The screen name is tracker state, so set, send and reset share one lock; clearing it keeps
     * the label off later hits.
     */
    public synchronized void trace(AnalyticsTraceId name) {
        if(tracker != null) {
            tracker.setScreenName(name.getId());
            tracker.send(new HitBuilders.AppViewBuilder().build());
            tracker.setScreenName(null);
        }
    }

}
