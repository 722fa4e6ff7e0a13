package com.bririno.data;

import android.app.Application;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.ProvidesBinding<Application>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * - Response to requests from the injector for new instances.
 * - Linking to dependencies.
 * - Being a good citizen in an {@code Provider<Application>} dependency.
 *
 * This class is an implementation detail, and should not be referenced by any code!
 */
public final class BririnoModule$$ModuleAdapter$ProvideApplicationProvidesAdapter
    extends ProvidesBinding<Application>
    implements Provider<Application> {
  /**
   * Holds the module that owns the application instance.
   */
  private final BririnoModule module;

  public BririnoModule$$ModuleAdapter$ProvideApplicationProvidesAdapter(BririnoModule module) {
    // The key has no qualifier, so this is the graph's only unqualified Application binding.
    super("android.app.Application", true, "com.bririno.data.BririnoModule", "provideApplication");
    this.module = module;
    setLibrary(true);
  }

  /**
   * No dependencies to link; the value comes straight from the module.
   */
  @Override public Application get() {
    return module.provideApplication();
  }
}
