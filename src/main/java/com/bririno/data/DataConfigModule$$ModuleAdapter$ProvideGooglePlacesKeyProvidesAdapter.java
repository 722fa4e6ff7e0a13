package com.bririno.data;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} implementation which provides instances of a type from a
 * {@code @Provides} annotated method on the module class. Uses a module instance to delegate
 * the method calls.
 */
public final class DataConfigModule$$ModuleAdapter$ProvideGooglePlacesKeyProvidesAdapter
    extends ProvidesBinding<String>
    implements Provider<String> {
  private final DataConfigModule module;

  public DataConfigModule$$ModuleAdapter$ProvideGooglePlacesKeyProvidesAdapter(DataConfigModule module) {
    // The qualifier comes from the places io package.
    super("@com.bririno.core.io.places.GooglePlacesKey()/java.lang.String", true, "com.bririno.data.DataConfigModule", "provideGooglePlacesKey");
    this.module = module;
    setLibrary(true);
  }

  @Override public String get() {
    return module.provideGooglePlacesKey();
  }
}
