package com.bririno.modules.products.detail;

import com.bririno.commons.Session;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.BririnoTokenWrapper;
import com.bririno.data.BririnoModule;
import com.bririno.persistence.DaoSession;
import dagger.Module;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manager of modules and provides type-safe access to their {@link dagger.Provides} methods for StandInEntries.
 */
public final class StandInEntries$$ModuleAdapter extends ModuleAdapter<StandInEntries> {
  private static final String[] INJECTS = { "com.bririno.core.io.bririno_api.BririnoServiceSync", "members/com.bririno.core.io.bririno_api.BririnoTokenWrapper", "members/com.bririno.commons.Session", "members/com.bririno.persistence.DaoSession" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public StandInEntries$$ModuleAdapter() {
    super(StandInEntries.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public StandInEntries newModule() {
    return new StandInEntries();
  }

  @Override public void getBindings(BindingsGroup map, StandInEntries module) {
  }
}
