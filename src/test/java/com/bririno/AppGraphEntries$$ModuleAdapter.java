package com.bririno;

import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.BririnoTokenWrapper;
import com.bririno.core.io.foursquare.FoursquareServiceSync;
import com.bririno.core.io.places.GooglePlacesService;
import com.bririno.core.repository.transactions.TransactionRepository;
import com.bririno.data.BririnoModule;
import com.bririno.data.repository.chat.datasources.ChatService;
import dagger.Module;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manager of modules and provides type-safe access to their {@link dagger.Provides} methods for AppGraphEntries.
 */
public final class AppGraphEntries$$ModuleAdapter extends ModuleAdapter<AppGraphEntries> {
  private static final String[] INJECTS = { "com.bririno.core.io.bririno_api.BririnoServiceSync", "members/com.bririno.core.io.bririno_api.BririnoTokenWrapper", "com.bririno.data.repository.chat.datasources.ChatService", "com.bririno.core.repository.transactions.TransactionRepository", "com.bririno.core.io.places.GooglePlacesService", "com.bririno.core.io.foursquare.FoursquareServiceSync" };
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
