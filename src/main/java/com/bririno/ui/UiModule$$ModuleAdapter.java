/*
 * Describes UiModule to the Dagger graph: it creates the module and registers its one binding, the
 * AppContainer provider.
 */
package com.bririno.ui;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class UiModule$$ModuleAdapter extends ModuleAdapter<UiModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public UiModule$$ModuleAdapter() {
    // The arrays are empty, so the module names no injection targets, static injections or
    // includes. The flags turn overrides off and match @Module(complete = false, library = true).
    super(UiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public UiModule newModule() {
    return new UiModule();
  }

  @Override
  public void getBindings(BindingsGroup bindings, UiModule module) {
    // The key is the same string ProvideAppContainerAdapter declares, so lookups for AppContainer
    // reach that binding.
    bindings.contributeProvidesBinding("com.bririno.ui.AppContainer",
        new ProvideAppContainerAdapter(module));
  }
}
