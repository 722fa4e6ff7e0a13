package com.bririno;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.chat.RegisterToChatInteractor;
import com.bririno.core.interactors.chat.UnregisterToChatInteractor;
import com.bririno.core.interactors.new_features.GetNewFeaturesInteractor;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.BririnoTokenWrapper;
import com.bririno.core.io.foursquare.FoursquareServiceSync;
import com.bririno.core.io.places.GooglePlacesService;
import com.bririno.core.repository.transactions.TransactionRepository;
import com.bririno.data.BririnoModule;
import com.bririno.data.repository.chat.datasources.ChatService;
import com.bririno.io.adwords.AdwordsTracker;
import com.bririno.io.appsflyer.AppsFlyerTracker;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.io.intercom.IntercomWrapper;
import com.bririno.io.mixpanel.MixPanelWrapper;
import com.bririno.persistence.DaoSession;
import dagger.Module;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manager of modules and provides type-safe access to their {@link dagger.Provides} methods for AppGraphEntries.
 */
public final class AppGraphEntries$$ModuleAdapter extends ModuleAdapter<AppGraphEntries> {
  private static final String[] INJECTS = { "members/com.bririno.commons.Session", "com.bririno.core.domain.EventBus", "com.bririno.core.interactors.InteractorExecutor", "members/com.bririno.core.interactors.chat.RegisterToChatInteractor", "members/com.bririno.core.interactors.chat.UnregisterToChatInteractor", "members/com.bririno.core.interactors.new_features.GetNewFeaturesInteractor", "com.bririno.core.io.bririno_api.BririnoServiceSync", "members/com.bririno.core.io.bririno_api.BririnoTokenWrapper", "com.bririno.core.io.foursquare.FoursquareServiceSync", "com.bririno.core.io.places.GooglePlacesService", "com.bririno.core.repository.transactions.TransactionRepository", "com.bririno.data.repository.chat.datasources.ChatService", "com.bririno.io.adwords.AdwordsTracker", "com.bririno.io.appsflyer.AppsFlyerTracker", "members/com.bririno.io.ganalytics.AnalyticsWrapper", "members/com.bririno.io.intercom.IntercomWrapper", "members/com.bririno.io.mixpanel.MixPanelWrapper", "members/com.bririno.persistence.DaoSession" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public AppGraphEntries$$ModuleAdapter() {
    super(AppGraphEntries.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public AppGraphEntries newModule() {
    return new AppGraphEntries();
  }

  @Override public void getBindings(BindingsGroup map, AppGraphEntries module) {
  }
}
