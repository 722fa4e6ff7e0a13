/*
 * A Dagger binding that supplies the singleton GooglePlacesService. attach looks up the user
 * agent, the log flag and the Places key by their qualified keys, and getDependencies reports
 * those three bindings for resolution. get then passes their current values to
 * GooglePlacesModule.provideApiService, which means attach must run first.
 */
package com.bririno.core.io.places;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing a method that is used to provide dependencies for {@link
 *     com.bririno.core.io.places.GooglePlacesModule}.
 */
public final class GooglePlacesModule$$ModuleAdapter$ProvideApiServiceProvidesAdapter extends ProvidesBinding<GooglePlacesService> implements Provider<GooglePlacesService> {
  private final GooglePlacesModule module;
  private Binding<String> userAgent;
  private Binding<Boolean> logTraces;
  private Binding<String> googlePlacesKey;

  public GooglePlacesModule$$ModuleAdapter$ProvideApiServiceProvidesAdapter(GooglePlacesModule module) {
    super("com.bririno.core.io.places.GooglePlacesService", true, "com.bririno.core.io.places.GooglePlacesModule", "provideApiService");
    this.module = module;
    // As a library binding, it raises no orphan complaint when nothing injects it.
    setLibrary(true);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    userAgent = (Binding<String>) linker.requestBinding("@com.bririno.core.io.bririno_api.UserAgent()/java.lang.String", GooglePlacesModule.class, getClass().getClassLoader());
    logTraces = (Binding<Boolean>) linker.requestBinding("@com.bririno.core.io.bririno_api.RetrofitLog()/java.lang.Boolean", GooglePlacesModule.class, getClass().getClassLoader());
    googlePlacesKey = (Binding<String>) linker.requestBinding("@com.bririno.core.io.places.GooglePlacesKey()/java.lang.String", GooglePlacesModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(userAgent);
    getBindings.add(logTraces);
    getBindings.add(googlePlacesKey);
  }

  @Override public GooglePlacesService get() {
    // The argument order must match provideApiService, and the log flag is unboxed, so a null
    // Boolean throws here.
    return module.provideApiService(userAgent.get(), logTraces.get().booleanValue(), googlePlacesKey.get());
  }
}
