package com.bririno.core.io.bririno_api;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import retrofit.RestAdapter;

/**
 * A {@link ProvidesBinding} for {@link com.bririno.core.io.bririno_api.BririnoApiModule#provideApiService(retrofit.RestAdapter)}.
 *
 * @see com.bririno.core.io.bririno_api.BririnoApiModule
 * @generated
 */
public final class BririnoApiModule$$ModuleAdapter$ProvideApiServiceProvidesAdapter
    extends ProvidesBinding<BririnoServiceSync> implements Provider<BririnoServiceSync>  {
  private final BririnoApiModule module;
  private Binding<RestAdapter> restAdapter;

  public BririnoApiModule$$ModuleAdapter$ProvideApiServiceProvidesAdapter(BririnoApiModule module) {
    super("com.bririno.core.io.bririno_api.BririnoServiceSync", true, "com.bririno.core.io.bririno_api.BririnoApiModule", "provideApiService");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    restAdapter = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", BririnoApiModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(restAdapter);
  }

  @Override public BririnoServiceSync get() {
    return module.provideApiService(restAdapter.get());
  }
}
