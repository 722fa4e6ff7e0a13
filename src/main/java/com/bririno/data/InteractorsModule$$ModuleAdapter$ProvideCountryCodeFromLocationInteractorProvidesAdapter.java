/*
 * Supplies CountryCodeFromLocationInteractor by calling the module's
 * provideCountryCodeFromLocationInteractor with an EventBus and a GeocoderResolver. It depends on
 * the geocoder resolver where most of its sibling adapters use the API service. attach must
 * resolve both bindings before get can dereference them.
 */
package com.bririno.data;

import com.bririno.core.domain.EventBus;
import com.bririno.core.domain.GeocoderResolver;
import com.bririno.core.interactors.location.CountryCodeFromLocationInteractor;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideCountryCodeFromLocationInteractorProvidesAdapter extends ProvidesBinding<CountryCodeFromLocationInteractor>
    implements Provider<CountryCodeFromLocationInteractor> {
  private Binding<EventBus> bus;
  /**
   * Filled by attach from the GeocoderResolver key; it is null until then.
   */
  private Binding<GeocoderResolver> geoCoderResolver;
  private final InteractorsModule module;

  public InteractorsModule$$ModuleAdapter$ProvideCountryCodeFromLocationInteractorProvidesAdapter(InteractorsModule module) {
    super("com.bririno.core.interactors.location.CountryCodeFromLocationInteractor", false, "com.bririno.data.InteractorsModule", "provideCountryCodeFromLocationInteractor");
    this.module = module;
    setLibrary(true);
  }

  /**
   * InteractorsModule is passed as the requester of each binding, which the Linker uses to name
   * where a missing binding was needed.
   */
  @Override public void attach(Linker linker) {
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", InteractorsModule.class, getClass().getClassLoader());
    geoCoderResolver = (Binding<GeocoderResolver>) linker.requestBinding("com.bririno.core.domain.GeocoderResolver", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> injectMembersBindings) {
    dependencies.add(bus);
    dependencies.add(geoCoderResolver);
  }

  @Override public CountryCodeFromLocationInteractor get() {
    // Each call fetches values from both bindings, so the scope of those bindings decides whether
    // instances are shared between interactors.
    return module.provideCountryCodeFromLocationInteractor(bus.get(), geoCoderResolver.get());
  }
}
