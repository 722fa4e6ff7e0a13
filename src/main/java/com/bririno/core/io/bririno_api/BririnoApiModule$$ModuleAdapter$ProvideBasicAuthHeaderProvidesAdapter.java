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
 * A {@link ProvidesBinding} which implements {@link javax.inject.Provider} for BririnoApiModule.provideBasicAuthHeader.
 */
public final class BririnoApiModule$$ModuleAdapter$ProvideBasicAuthHeaderProvidesAdapter extends ProvidesBinding<String> implements Provider<String> {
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
