package com.bririno.data;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} implementation which provides instances of a type from a
 * {@code @Provides} annotated method on the module class. Uses a module instance to delegate
 * the method calls.
 */
public final class DataConfigModule$$ModuleAdapter$ProvideFoursquareClientSecretProvidesAdapter
    extends ProvidesBinding<String>
    implements Provider<String> {
  private final DataConfigModule module;

  public DataConfigModule$$ModuleAdapter$ProvideFoursquareClientSecretProvidesAdapter(DataConfigModule module) {
    // The qualifier is declared in the foursquare io package; the key must match getBindings
    // exactly.
    super("@com.bririno.core.io.foursquare.FoursquareClientSecret()/java.lang.String", true, "com.bririno.data.DataConfigModule", "provideFoursquareClientSecret");
    this.module = module;
    setLibrary(true);
  }

  @Override public String get() {
    return module.provideFoursquareClientSecret();
  }
}
