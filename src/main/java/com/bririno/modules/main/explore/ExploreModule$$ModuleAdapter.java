/*
 * Registers ExploreModule with Dagger: it declares ExploreFragment as the only members-injection
 * target and contributes the single provider binding for ExplorePresenter, built around the module
 * instance passed to getBindings.
 */
package com.bririno.modules.main.explore;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manager of modules and provides type-safe access to their {@link dagger.Provides} methods.
 */
public final class ExploreModule$$ModuleAdapter extends ModuleAdapter<ExploreModule> {
  private static final String[] INJECTS = { "members/com.bririno.modules.main.explore.ExploreFragment" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ExploreModule$$ModuleAdapter() {
    // False means the module overrides no bindings; the two true values mark it complete and
    // library.
    super(ExploreModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override public void getBindings(BindingsGroup map, ExploreModule module) {
    map.contributeProvidesBinding("com.bririno.modules.main.explore.ExplorePresenter", new ExploreModule$$ModuleAdapter$ProvideExplorePresentProvidesAdapter(module));
  }
}
