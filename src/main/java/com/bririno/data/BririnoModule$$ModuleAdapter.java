package com.bririno.data;

import com.bririno.ui.UiModule;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for BririnoModule.
 *
 * This class is an implementation detail, and should not be referenced by any code!
 */
public final class BririnoModule$$ModuleAdapter extends ModuleAdapter<BririnoModule> {
  /**
   * The "members/" prefix requests field injection of BririnoApplication, not a provided instance.
   */
  private static final String[] INJECTS = { "members/com.bririno.BririnoApplication", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { DataModule.class, UiModule.class, };

  public BririnoModule$$ModuleAdapter() {
    // complete = true means every dependency reachable from here must be bound within this module
    // or its includes.
    super(BririnoModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  /**
   * There is no newModule override, because BririnoModule needs the application passed in by the
   * caller.
   */
  @Override public void getBindings(BindingsGroup map, BririnoModule module) {
    map.contributeProvidesBinding("android.app.Application", new BririnoModule$$ModuleAdapter$ProvideApplicationProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.BririnoApplication", new BririnoModule$$ModuleAdapter$ProvideBririnoApplicationProvidesAdapter(module));
  }
}
