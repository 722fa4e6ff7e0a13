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
 * A {@link ProvidesBinding} which implements {@link javax.inject.Provider} for BririnoApiModule.provideRestAdapter.
 */
public final class BririnoApiModule$$ModuleAdapter$ProvideRestAdapterProvidesAdapter extends ProvidesBinding<RestAdapter> implements Provider<RestAdapter> {
  private final BririnoApiModule module;
  private Binding<String> userAgent;
  private Binding<OkClient> client;
  private Binding<Endpoint> endPoint;
  private Binding<Boolean> logTraces;
  private Binding<String> basicAuthHeader;
  private Binding<BririnoTokenWrapper> authToken;

  public BririnoApiModule$$ModuleAdapter$ProvideRestAdapterProvidesAdapter(BririnoApiModule module) {
    super("retrofit.RestAdapter", true, "com.bririno.core.io.bririno_api.BririnoApiModule", "provideRestAdapter");
    this.module = module;
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    userAgent = (Binding<String>) linker.requestBinding("@com.bririno.core.io.bririno_api.UserAgent()/java.lang.String", BririnoApiModule.class, getClass().getClassLoader());
    client = (Binding<OkClient>) linker.requestBinding("retrofit.client.OkClient", BririnoApiModule.class, getClass().getClassLoader());
    endPoint = (Binding<Endpoint>) linker.requestBinding("retrofit.Endpoint", BririnoApiModule.class, getClass().getClassLoader());
    logTraces = (Binding<Boolean>) linker.requestBinding("@com.bririno.core.io.bririno_api.RetrofitLog()/java.lang.Boolean", BririnoApiModule.class, getClass().getClassLoader());
    basicAuthHeader = (Binding<String>) linker.requestBinding("@com.bririno.core.io.bririno_api.BasicAuthHeader()/java.lang.String", BririnoApiModule.class, getClass().getClassLoader());
    authToken = (Binding<BririnoTokenWrapper>) linker.requestBinding("com.bririno.core.io.bririno_api.BririnoTokenWrapper", BririnoApiModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(userAgent);
    getBindings.add(client);
    getBindings.add(endPoint);
    getBindings.add(logTraces);
    getBindings.add(basicAuthHeader);
    getBindings.add(authToken);
  }

  @Override public RestAdapter get() {
    return module.provideRestAdapter(userAgent.get(), client.get(), endPoint.get(), logTraces.get(), basicAuthHeader.get(), authToken.get());
  }
}
