package com.bririno.data;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} implementation which provides instances of a type from a
 * {@code @Provides} annotated method on the module class. Uses a module instance to delegate
 * the method calls.
 */
public final class DataConfigModule$$ModuleAdapter$ProvideFoursquareClientIdProvidesAdapter
    extends ProvidesBinding<String>
    implements Provider<String> {
  private final DataConfigModule module;

  public DataConfigModule$$ModuleAdapter$ProvideFoursquareClientIdProvidesAdapter(DataConfigModule module) {
    // The qualifier lives in the foursquare io package, not in com.bririno.data.
    super("@com.bririno.core.io.foursquare.FoursquareClientId()/java.lang.String", true, "com.bririno.data.DataConfigModule", "provideFoursquareClientId");
    this.module = module;
    setLibrary(true);
  }

  @Override public String get() {
    return module.provideFoursquareClientId();
  }
}
