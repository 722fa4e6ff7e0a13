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
 * A {@link ProvidesBinding} which implements {@link javax.inject.Provider} for BririnoApiModule.provideApiEndpoint.
 */
public final class BririnoApiModule$$ModuleAdapter$ProvideApiEndpointProvidesAdapter extends ProvidesBinding<Endpoint> implements Provider<Endpoint> {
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
