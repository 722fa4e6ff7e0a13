package com.bririno.modules.preferences;

import com.bririno.commons.Session;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.BririnoTokenWrapper;
import com.bririno.core.repository.transactions.TransactionRepository;
import com.bririno.data.BririnoModule;
import com.bririno.persistence.DaoSession;
import dagger.Module;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manager of modules and provides type-safe access to their {@link dagger.Provides} methods for PreferencesGraphEntries.
 */
public final class PreferencesGraphEntries$$ModuleAdapter extends ModuleAdapter<PreferencesGraphEntries> {
  private static final String[] INJECTS = { "com.bririno.core.io.bririno_api.BririnoServiceSync", "members/com.bririno.core.io.bririno_api.BririnoTokenWrapper", "members/com.bririno.commons.Session", "members/com.bririno.persistence.DaoSession", "com.bririno.core.repository.transactions.TransactionRepository" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public PreferencesGraphEntries$$ModuleAdapter() {
    super(PreferencesGraphEntries.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public PreferencesGraphEntries newModule() {
    return new PreferencesGraphEntries();
  }

  @Override public void getBindings(BindingsGroup map, PreferencesGraphEntries module) {
  }
}
