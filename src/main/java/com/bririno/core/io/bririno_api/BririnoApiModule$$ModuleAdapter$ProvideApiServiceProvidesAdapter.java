package com.bririno.core.io.bririno_api;

import com.bririno.core.io.NetworkError;
import com.bririno.core.io.NotNullGsonConverter;
import com.bririno.core.io.ServerUrls;
import com.bririno.core.tools.TextUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import dagger.Module;
import dagger.Provides;
import javax.inject.Singleton;
import retrofit.Endpoint;
import retrofit.Endpoints;
import retrofit.ErrorHandler;
import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.OkClient;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link ProvidesBinding} which implements {@link javax.inject.Provider} for BririnoApiModule.provideApiService.
 */
public final class BririnoApiModule$$ModuleAdapter$ProvideApiServiceProvidesAdapter extends ProvidesBinding<BririnoServiceSync> implements Provider<BririnoServiceSync> {
  private final BririnoApiModule module;
  private Binding<RestAdapter> restAdapter;

  public BririnoApiModule$$ModuleAdapter$ProvideApiServiceProvidesAdapter(BririnoApiModule module) {
    super("com.bririno.core.io.bririno_api.BririnoServiceSync", true, "com.bririno.core.io.bririno_api.BririnoApiModule", "provideApiService");
    this.module = module;
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    restAdapter = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", BririnoApiModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(restAdapter);
  }

  @Override public BririnoServiceSync get() {
    return module.provideApiService(restAdapter.get());
  }
}
