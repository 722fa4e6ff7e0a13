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

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manager of modules and provides type-safe access to their {@link dagger.Provides} methods for BririnoApiModule.
 */
public final class BririnoApiModule$$ModuleAdapter extends ModuleAdapter<BririnoApiModule> {
  private static final String[] INJECTS = {  };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public BririnoApiModule$$ModuleAdapter() {
    super(BririnoApiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public BririnoApiModule newModule() {
    return new BririnoApiModule();
  }

  @Override public void getBindings(BindingsGroup map, BririnoApiModule module) {
    map.contributeProvidesBinding("retrofit.Endpoint", new BririnoApiModule$$ModuleAdapter$ProvideApiEndpointProvidesAdapter(module));
    map.contributeProvidesBinding("@com.bririno.core.io.bririno_api.BasicAuthHeader()/java.lang.String", new BririnoApiModule$$ModuleAdapter$ProvideBasicAuthHeaderProvidesAdapter(module));
    map.contributeProvidesBinding("retrofit.RestAdapter", new BririnoApiModule$$ModuleAdapter$ProvideRestAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.io.bririno_api.BririnoServiceSync", new BririnoApiModule$$ModuleAdapter$ProvideApiServiceProvidesAdapter(module));
  }
}
