package com.bririno.modules.products.operations;

import com.bririno.commons.Session;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.BririnoTokenWrapper;
import com.bririno.data.BririnoModule;
import com.bririno.persistence.DaoSession;
import dagger.Module;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manager of modules and provides type-safe access to their {@link dagger.Provides} methods for SellingEntries.
 */
public final class SellingEntries$$ModuleAdapter extends ModuleAdapter<SellingEntries> {
  // An interface is an entry point under its plain key, a class under its members key.
  private static final String[] INJECTS = { "com.bririno.core.io.bririno_api.BririnoServiceSync", "members/com.bririno.core.io.bririno_api.BririnoTokenWrapper", "members/com.bririno.commons.Session", "members/com.bririno.persistence.DaoSession" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public SellingEntries$$ModuleAdapter() {
    super(SellingEntries.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public SellingEntries newModule() {
    return new SellingEntries();
  }

  @Override public void getBindings(BindingsGroup map, SellingEntries module) {
  }
}
