package com.bririno.data;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} implementation which provides instances of a type from a
 * {@code @Provides} annotated method on the module class. Uses a module instance to delegate
 * the method calls.
 */
public final class DataConfigModule$$ModuleAdapter$ProvideTwitterKeyProvidesAdapter
    extends ProvidesBinding<String>
    implements Provider<String> {
  private final DataConfigModule module;

  public DataConfigModule$$ModuleAdapter$ProvideTwitterKeyProvidesAdapter(DataConfigModule module) {
    // The qualifier is TwitterConsumerKey while the method is provideTwitterKey.
    super("@com.bririno.data.TwitterConsumerKey()/java.lang.String", true, "com.bririno.data.DataConfigModule", "provideTwitterKey");
    this.module = module;
    setLibrary(true);
  }

  @Override public String get() {
    return module.provideTwitterKey();
  }
}
