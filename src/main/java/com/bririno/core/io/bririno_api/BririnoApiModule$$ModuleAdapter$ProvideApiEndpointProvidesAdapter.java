package com.bririno.core.io.bririno_api;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

import retrofit.Endpoint;

/**
 * A {@link ProvidesBinding} for {@link com.bririno.core.io.bririno_api.BririnoApiModule#provideApiEndpoint()}.
 *
 * @see com.bririno.core.io.bririno_api.BririnoApiModule
 * @generated
 */
public final class BririnoApiModule$$ModuleAdapter$ProvideApiEndpointProvidesAdapter
    extends ProvidesBinding<Endpoint> implements Provider<Endpoint>  {
  private final BririnoApiModule module;

  public BririnoApiModule$$ModuleAdapter$ProvideApiEndpointProvidesAdapter(BririnoApiModule module) {
    super("retrofit.Endpoint", true, "com.bririno.core.io.bririno_api.BririnoApiModule", "provideApiEndpoint");
    this.module = module;
    setLibrary(true);
  }

  @Override public Endpoint get() {
    return module.provideApiEndpoint();
  }
}
