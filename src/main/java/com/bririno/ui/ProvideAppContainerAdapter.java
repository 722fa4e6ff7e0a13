/*
 * Lets the dependency graph supply AppContainer by calling UiModule.provideAppContainer, which
 * returns AppContainer.DEFAULT.
 */
package com.bririno.ui;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ProvideAppContainerAdapter extends ProvidesBinding<AppContainer>
    implements Provider<AppContainer> {
  private final UiModule module;

  public ProvideAppContainerAdapter(UiModule module) {
    // The arguments are the bound key, the singleton flag, the module class name and the providing
    // method name; setLibrary(true) matches the module's library = true.
    super("com.bririno.ui.AppContainer", true, "com.bririno.ui.UiModule", "provideAppContainer");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public AppContainer get() {
    return module.provideAppContainer();
  }
}
