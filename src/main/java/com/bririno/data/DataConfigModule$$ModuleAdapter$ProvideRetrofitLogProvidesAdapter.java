package com.bririno.data;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} implementation which provides instances of a type from a
 * {@code @Provides} annotated method on the module class. Uses a module instance to delegate
 * the method calls.
 */
public final class DataConfigModule$$ModuleAdapter$ProvideRetrofitLogProvidesAdapter
    extends ProvidesBinding<Boolean>
    implements Provider<Boolean> {
  private final DataConfigModule module;

  public DataConfigModule$$ModuleAdapter$ProvideRetrofitLogProvidesAdapter(DataConfigModule module) {
    // The type is boxed to Boolean for the binding key.
    super("@com.bririno.core.io.bririno_api.RetrofitLog()/java.lang.Boolean", true, "com.bririno.data.DataConfigModule", "provideRetrofitLog");
    this.module = module;
    setLibrary(true);
  }

  @Override public Boolean get() {
    return module.provideRetrofitLog();
  }
}
