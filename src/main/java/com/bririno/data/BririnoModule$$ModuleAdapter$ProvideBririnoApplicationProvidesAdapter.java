package com.bririno.data;

import com.bririno.BririnoApplication;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.ProvidesBinding<BririnoApplication>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * - Response to requests from the injector for new instances.
 * - Linking to dependencies.
 * - Being a good citizen in an {@code Provider<BririnoApplication>} dependency.
 *
 * This class is an implementation detail, and should not be referenced by any code!
 */
public final class BririnoModule$$ModuleAdapter$ProvideBririnoApplicationProvidesAdapter
    extends ProvidesBinding<BririnoApplication>
    implements Provider<BririnoApplication> {
  /**
   * Holds the module that owns the application instance.
   */
  private final BririnoModule module;

  public BririnoModule$$ModuleAdapter$ProvideBririnoApplicationProvidesAdapter(BririnoModule module) {
    // An unqualified key for the concrete type lets callers inject BririnoApplication directly.
    super("com.bririno.BririnoApplication", true, "com.bririno.data.BririnoModule", "provideBririnoApplication");
    this.module = module;
    setLibrary(true);
  }

  /**
   * Returns the same object as the Application binding.
   */
  @Override public BririnoApplication get() {
    return module.provideBririnoApplication();
  }
}
