package com.bririno.core.io.bririno_api;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import retrofit.Endpoint;
import retrofit.RestAdapter;
import retrofit.client.OkClient;

/**
 * A {@link ProvidesBinding} for {@link com.bririno.core.io.bririno_api.BririnoApiModule#provideRestAdapter(java.lang.String, retrofit.client.OkClient, retrofit.Endpoint, boolean, java.lang.String, com.bririno.core.io.bririno_api.BririnoTokenWrapper)}.
 *
 * @see com.bririno.core.io.bririno_api.BririnoApiModule
 * @generated
 */
public final class BririnoApiModule$$ModuleAdapter$ProvideRestAdapterProvidesAdapter
    extends ProvidesBinding<RestAdapter> implements Provider<RestAdapter>  {
  private final BririnoApiModule module;
  private Binding<String> userAgent;
  private Binding<OkClient> okClient;
  private Binding<Endpoint> endPoint;
  private Binding<Boolean> logTraces;
  private Binding<String> basicAuthHeader;
  private Binding<BririnoTokenWrapper> authToken;

  public BririnoApiModule$$ModuleAdapter$ProvideRestAdapterProvidesAdapter(BririnoApiModule module) {
    super("retrofit.RestAdapter", true, "com.bririno.core.io.bririno_api.BririnoApiModule", "provideRestAdapter");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    userAgent = (Binding<String>) linker.requestBinding("@com.bririno.core.io.bririno_api.UserAgent()/java.lang.String", BririnoApiModule.class, getClass().getClassLoader());
    okClient = (Binding<OkClient>) linker.requestBinding("retrofit.client.OkClient", BririnoApiModule.class, getClass().getClassLoader());
    endPoint = (Binding<Endpoint>) linker.requestBinding("retrofit.Endpoint", BririnoApiModule.class, getClass().getClassLoader());
    logTraces = (Binding<Boolean>) linker.requestBinding("@com.bririno.core.io.bririno_api.RetrofitLog()/java.lang.Boolean", BririnoApiModule.class, getClass().getClassLoader());
    basicAuthHeader = (Binding<String>) linker.requestBinding("@com.bririno.core.io.bririno_api.BasicAuthHeader()/java.lang.String", BririnoApiModule.class, getClass().getClassLoader());
    authToken = (Binding<BririnoTokenWrapper>) linker.requestBinding("com.bririno.core.io.bririno_api.BririnoTokenWrapper", BririnoApiModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(userAgent);
    getBindings.add(okClient);
    getBindings.add(endPoint);
    getBindings.add(logTraces);
    getBindings.add(basicAuthHeader);
    getBindings.add(authToken);
  }

  @Override public RestAdapter get() {
    return module.provideRestAdapter(userAgent.get(), okClient.get(), endPoint.get(), logTraces.get(), basicAuthHeader.get(), authToken.get());
  }
}
