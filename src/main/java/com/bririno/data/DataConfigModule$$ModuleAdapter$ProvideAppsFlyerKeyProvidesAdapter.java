package com.bririno.data;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} implementation which provides instances of a type from a
 * {@code @Provides} annotated method on the module class. Uses a module instance to delegate
 * the method calls.
 */
public final class DataConfigModule$$ModuleAdapter$ProvideAppsFlyerKeyProvidesAdapter
    extends ProvidesBinding<String>
    implements Provider<String> {
  private final DataConfigModule module;

  public DataConfigModule$$ModuleAdapter$ProvideAppsFlyerKeyProvidesAdapter(DataConfigModule module) {
    // Registered as a library singleton under the AppsFlyerKey qualifier.
    super("@com.bririno.data.AppsFlyerKey()/java.lang.String", true, "com.bririno.data.DataConfigModule", "provideAppsFlyerKey");
    this.module = module;
    setLibrary(true);
  }

  @Override public String get() {
    return module.provideAppsFlyerKey();
  }
}
