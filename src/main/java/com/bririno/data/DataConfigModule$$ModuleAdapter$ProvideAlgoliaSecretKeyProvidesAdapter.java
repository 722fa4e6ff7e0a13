package com.bririno.data;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} implementation which provides instances of a type from a
 * {@code @Provides} annotated method on the module class. Uses a module instance to delegate
 * the method calls.
 */
public final class DataConfigModule$$ModuleAdapter$ProvideAlgoliaSecretKeyProvidesAdapter
    extends ProvidesBinding<String>
    implements Provider<String> {
  private final DataConfigModule module;

  public DataConfigModule$$ModuleAdapter$ProvideAlgoliaSecretKeyProvidesAdapter(DataConfigModule module) {
    // The qualifier is AlgoliaSecret, which is not the same as the method name
    // provideAlgoliaSecretKey.
    super("@com.bririno.data.AlgoliaSecret()/java.lang.String", true, "com.bririno.data.DataConfigModule", "provideAlgoliaSecretKey");
    this.module = module;
    setLibrary(true);
  }

  @Override public String get() {
    return module.provideAlgoliaSecretKey();
  }
}
