package com.bririno.io;

import com.bririno.data.BririnoModule;
import com.bririno.data.repository.chat.datasources.ChatService;
import com.bririno.io.adwords.AdwordsTracker;
import com.bririno.io.appsflyer.AppsFlyerTracker;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.io.intercom.IntercomWrapper;
import com.bririno.io.mixpanel.MixPanelWrapper;

import dagger.Module;

/**
 * Lets the tests take the app graph's trackers with ObjectGraph.get: Dagger 1 hands out only the
 * types that a module lists as entry points.
 */
@Module(
        injects = {
                AnalyticsWrapper.class,
                MixPanelWrapper.class,
                AppsFlyerTracker.class,
                AdwordsTracker.class,
                IntercomWrapper.class,
                ChatService.class
        },
        addsTo = BririnoModule.class,
        library = true,
        complete = false
)
public class TrackerEntries {
}
