package com.bririno.data;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} implementation which provides instances of a type from a
 * {@code @Provides} annotated method on the module class. Uses a module instance to delegate
 * the method calls.
 */
public final class DataConfigModule$$ModuleAdapter$ProvideTrackerIdProvidesAdapter
    extends ProvidesBinding<String>
    implements Provider<String> {
  private final DataConfigModule module;

  public DataConfigModule$$ModuleAdapter$ProvideTrackerIdProvidesAdapter(DataConfigModule module) {
    // The qualifier is AnalyticsTrackerId while the method is provideTrackerId.
    super("@com.bririno.data.AnalyticsTrackerId()/java.lang.String", true, "com.bririno.data.DataConfigModule", "provideTrackerId");
    this.module = module;
    setLibrary(true);
  }

  @Override public String get() {
    return module.provideTrackerId();
  }
}
