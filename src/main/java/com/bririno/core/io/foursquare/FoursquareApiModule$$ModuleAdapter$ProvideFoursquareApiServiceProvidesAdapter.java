/*
 * A Dagger binding that supplies the singleton FoursquareServiceSync. The linker calls attach to
 * look up bindings for the four inputs by key, and getDependencies reports those bindings so that
 * they get resolved. get then reads each value and passes it to
 * FoursquareApiModule.provideFoursquareApiService. attach must run before get, because until then
 * the binding fields are null.
 */
package com.bririno.core.io.foursquare;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import retrofit.client.OkClient;

/**
 * A binding representing a method that is used to provide dependencies for {@link
 *     com.bririno.core.io.foursquare.FoursquareApiModule}.
 */
public final class FoursquareApiModule$$ModuleAdapter$ProvideFoursquareApiServiceProvidesAdapter extends ProvidesBinding<FoursquareServiceSync> implements Provider<FoursquareServiceSync> {
  private final FoursquareApiModule module;
  private Binding<Boolean> logTraces;
  private Binding<OkClient> okClient;
  private Binding<String> clientId;
  private Binding<String> clientSecret;

  public FoursquareApiModule$$ModuleAdapter$ProvideFoursquareApiServiceProvidesAdapter(FoursquareApiModule module) {
    // The provided key is the service class name, true marks the binding as a singleton, and the
    // last two strings name the module and the method that the binding comes from.
    super("com.bririno.core.io.foursquare.FoursquareServiceSync", true, "com.bririno.core.io.foursquare.FoursquareApiModule", "provideFoursquareApiService");
    this.module = module;
    // A library binding raises no complaint from the graph when nothing injects it.
    setLibrary(true);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // Each key joins a qualifier annotation to a type, so this line requests the Boolean tagged
    // @RetrofitLog and not just any Boolean.
    logTraces = (Binding<Boolean>) linker.requestBinding("@com.bririno.core.io.bririno_api.RetrofitLog()/java.lang.Boolean", FoursquareApiModule.class, getClass().getClassLoader());
    okClient = (Binding<OkClient>) linker.requestBinding("retrofit.client.OkClient", FoursquareApiModule.class, getClass().getClassLoader());
    clientId = (Binding<String>) linker.requestBinding("@com.bririno.core.io.foursquare.FoursquareClientId()/java.lang.String", FoursquareApiModule.class, getClass().getClassLoader());
    clientSecret = (Binding<String>) linker.requestBinding("@com.bririno.core.io.foursquare.FoursquareClientSecret()/java.lang.String", FoursquareApiModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(logTraces);
    getBindings.add(okClient);
    getBindings.add(clientId);
    getBindings.add(clientSecret);
  }

  @Override public FoursquareServiceSync get() {
    // The arguments must follow the order of the provider method's parameters, and the Boolean is
    // unboxed, so a null log flag throws here.
    return module.provideFoursquareApiService(logTraces.get().booleanValue(), okClient.get(), clientId.get(), clientSecret.get());
  }
}
