package com.bririno.data;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} implementation which provides instances of a type from a
 * {@code @Provides} annotated method on the module class. Uses a module instance to delegate
 * the method calls.
 */
public final class DataConfigModule$$ModuleAdapter$ProvideIntercomAppIdProvidesAdapter
    extends ProvidesBinding<String>
    implements Provider<String> {
  private final DataConfigModule module;

  public DataConfigModule$$ModuleAdapter$ProvideIntercomAppIdProvidesAdapter(DataConfigModule module) {
    // Registered as a library singleton under the IntercomAppId qualifier.
    super("@com.bririno.data.IntercomAppId()/java.lang.String", true, "com.bririno.data.DataConfigModule", "provideIntercomAppId");
    this.module = module;
    setLibrary(true);
  }

  @Override public String get() {
    return module.provideIntercomAppId();
  }
}
