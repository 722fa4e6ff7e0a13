/*
 * Lets the Dagger linker create GooglePlacesModule through its no-argument constructor and
 * register its single provides binding under the GooglePlacesService class name. The module
 * declares no injects, static injections or includes.
 */
package com.bririno.core.io.places;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manager of modules and bindings, used by the {@link dagger.internal.Linker}.
 */
public final class GooglePlacesModule$$ModuleAdapter extends ModuleAdapter<GooglePlacesModule> {
  private static final String[] INJECTS = {
  };
  private static final Class<?>[] STATIC_INJECTIONS = {
  };
  private static final Class<?>[] INCLUDES = {
  };

  public GooglePlacesModule$$ModuleAdapter() {
    // The boolean flags follow the @Module annotation: the module does not override, is incomplete
    // and is a library.
    super(GooglePlacesModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public GooglePlacesModule newModule() {
    return new GooglePlacesModule();
  }

  @Override
  public void getBindings(BindingsGroup map, GooglePlacesModule module) {
    map.contributeProvidesBinding("com.bririno.core.io.places.GooglePlacesService", new GooglePlacesModule$$ModuleAdapter$ProvideApiServiceProvidesAdapter(module));
  }
}
