/*
 * Tells the Dagger linker how to handle FoursquareApiModule. The module declares no injection
 * targets, static injections or included modules, is created through its no-argument constructor,
 * and registers one provides binding for FoursquareServiceSync.
 */
package com.bririno.core.io.foursquare;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manager of modules and bindings, used by the {@link dagger.internal.Linker}.
 */
public final class FoursquareApiModule$$ModuleAdapter extends ModuleAdapter<FoursquareApiModule> {
  private static final String[] INJECTS = {
  };
  private static final Class<?>[] STATIC_INJECTIONS = {
  };
  private static final Class<?>[] INCLUDES = {
  };

  public FoursquareApiModule$$ModuleAdapter() {
    // The boolean flags mirror @Module(library = true, complete = false): the module does not
    // override, is not complete and is a library.
    super(FoursquareApiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public FoursquareApiModule newModule() {
    return new FoursquareApiModule();
  }

  @Override public void getBindings(BindingsGroup map, FoursquareApiModule module) {
    map.contributeProvidesBinding("com.bririno.core.io.foursquare.FoursquareServiceSync", new FoursquareApiModule$$ModuleAdapter$ProvideFoursquareApiServiceProvidesAdapter(module));
  }
}
