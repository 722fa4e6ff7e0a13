/*
 * Dagger 1 adapter for MainModule. It registers MainActivity for members injection and contributes
 * no bindings, because MainModule declares no @Provides methods.
 */
package com.bririno.modules.main;

import com.bririno.ui.ActivityModule;
import dagger.Module;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manager of modules and provides type-safe access to their {@link dagger.Provides} methods for MainModule.
 */
public final class MainModule$$ModuleAdapter extends ModuleAdapter<MainModule> {
  /**
   * The "members/" prefix marks a key for injecting a class's fields rather than providing an
   * instance of it.
   */
  private static final String[] INJECTS = { "members/com.bririno.modules.main.MainActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public MainModule$$ModuleAdapter() {
    super(MainModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override public MainModule newModule() {
    return new MainModule();
  }

  /**
   * Left empty because the module provides nothing of its own.
   */
  @Override public void getBindings(BindingsGroup map, MainModule module) {
  }
}
