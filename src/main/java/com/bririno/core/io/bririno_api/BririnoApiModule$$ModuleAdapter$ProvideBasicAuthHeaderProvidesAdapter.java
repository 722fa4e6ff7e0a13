package com.bririno.core.io.bririno_api;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@link ProvidesBinding} for {@link com.bririno.core.io.bririno_api.BririnoApiModule#provideBasicAuthHeader()}.
 *
 * @see com.bririno.core.io.bririno_api.BririnoApiModule
 * @generated
 */
public final class BririnoApiModule$$ModuleAdapter$ProvideBasicAuthHeaderProvidesAdapter
    extends ProvidesBinding<String> implements Provider<String>  {
  private final BririnoApiModule module;

  public BririnoApiModule$$ModuleAdapter$ProvideBasicAuthHeaderProvidesAdapter(BririnoApiModule module) {
    super("@com.bririno.core.io.bririno_api.BasicAuthHeader()/java.lang.String", true, "com.bririno.core.io.bririno_api.BririnoApiModule", "provideBasicAuthHeader");
    this.module = module;
    setLibrary(true);
  }

  @Override public String get() {
    return module.provideBasicAuthHeader();
  }
}
