package com.bririno.modules.login;

import com.bririno.commons.Session;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.data.BririnoModule;
import dagger.Module;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manager of modules and provides type-safe access to their {@link dagger.Provides} methods for LoginGraphEntries.
 */
public final class LoginGraphEntries$$ModuleAdapter extends ModuleAdapter<LoginGraphEntries> {
  private static final String[] INJECTS = { "members/com.bririno.commons.Session", "com.bririno.core.io.bririno_api.BririnoServiceSync" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public LoginGraphEntries$$ModuleAdapter() {
    super(LoginGraphEntries.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public LoginGraphEntries newModule() {
    return new LoginGraphEntries();
  }

  @Override public void getBindings(BindingsGroup map, LoginGraphEntries module) {
  }
}
