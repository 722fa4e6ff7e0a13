package com.bririno.io;

import com.bririno.data.BririnoModule;
import com.bririno.data.repository.chat.datasources.ChatService;
import com.bririno.io.adwords.AdwordsTracker;
import com.bririno.io.appsflyer.AppsFlyerTracker;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.io.intercom.IntercomWrapper;
import com.bririno.io.mixpanel.MixPanelWrapper;
import dagger.Module;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manager of modules and provides type-safe access to their {@link dagger.Provides} methods for TrackerEntries.
 */
public final class TrackerEntries$$ModuleAdapter extends ModuleAdapter<TrackerEntries> {
  private static final String[] INJECTS = { "members/com.bririno.io.ganalytics.AnalyticsWrapper", "members/com.bririno.io.mixpanel.MixPanelWrapper", "com.bririno.io.appsflyer.AppsFlyerTracker", "com.bririno.io.adwords.AdwordsTracker", "members/com.bririno.io.intercom.IntercomWrapper", "com.bririno.data.repository.chat.datasources.ChatService" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public TrackerEntries$$ModuleAdapter() {
    super(TrackerEntries.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public TrackerEntries newModule() {
    return new TrackerEntries();
  }

  @Override public void getBindings(BindingsGroup map, TrackerEntries module) {
  }
}
