package com.bririno.data;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} implementation which provides instances of a type from a
 * {@code @Provides} annotated method on the module class. Uses a module instance to delegate
 * the method calls.
 */
public final class DataConfigModule$$ModuleAdapter$ProvideAlgoliaIndexNameProvidesAdapter
    extends ProvidesBinding<String>
    implements Provider<String> {
  private final DataConfigModule module;

  public DataConfigModule$$ModuleAdapter$ProvideAlgoliaIndexNameProvidesAdapter(DataConfigModule module) {
    // The key must match the one registered in getBindings. The true marks it as a singleton,
    // matching @Singleton on the module method.
    super("@com.bririno.data.AlgoliaIndexName()/java.lang.String", true, "com.bririno.data.DataConfigModule", "provideAlgoliaIndexName");
    this.module = module;
    // Library bindings are not reported as unused.
    setLibrary(true);
  }

  /**
   * Returns the module's fixed value each time it is called.
   */
  @Override public String get() {
    return module.provideAlgoliaIndexName();
  }
}
