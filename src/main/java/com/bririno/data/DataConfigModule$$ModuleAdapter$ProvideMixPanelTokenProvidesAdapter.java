package com.bririno.data;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} implementation which provides instances of a type from a
 * {@code @Provides} annotated method on the module class. Uses a module instance to delegate
 * the method calls.
 */
public final class DataConfigModule$$ModuleAdapter$ProvideMixPanelTokenProvidesAdapter
    extends ProvidesBinding<String>
    implements Provider<String> {
  private final DataConfigModule module;

  public DataConfigModule$$ModuleAdapter$ProvideMixPanelTokenProvidesAdapter(DataConfigModule module) {
    // The qualifier is spelled MixpanelToken, with a lowercase p, unlike the method name.
    super("@com.bririno.data.MixpanelToken()/java.lang.String", true, "com.bririno.data.DataConfigModule", "provideMixPanelToken");
    this.module = module;
    setLibrary(true);
  }

  @Override public String get() {
    return module.provideMixPanelToken();
  }
}
