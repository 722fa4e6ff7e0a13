package com.bririno.data;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} implementation which provides instances of a type from a
 * {@code @Provides} annotated method on the module class. Uses a module instance to delegate
 * the method calls.
 */
public final class DataConfigModule$$ModuleAdapter$ProvideBucketNameProvidesAdapter
    extends ProvidesBinding<String>
    implements Provider<String> {
  private final DataConfigModule module;

  public DataConfigModule$$ModuleAdapter$ProvideBucketNameProvidesAdapter(DataConfigModule module) {
    // The qualifier is AmazonBucketName while the method is provideBucketName; injection points
    // must use the qualifier.
    super("@com.bririno.data.AmazonBucketName()/java.lang.String", true, "com.bririno.data.DataConfigModule", "provideBucketName");
    this.module = module;
    setLibrary(true);
  }

  @Override public String get() {
    return module.provideBucketName();
  }
}
