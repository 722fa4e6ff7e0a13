/*
 * Serves GetCityDetailsInteractor instances by forwarding to
 * InteractorsModule.provideGetCityDetailsInteractor. The linker drives the order: attach looks up
 * the EventBus and GooglePlacesService bindings. getDependencies reports them. get is called only
 * after that, to fetch both values and build an interactor.
 */
package com.bririno.data;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.places.GetCityDetailsInteractor;
import com.bririno.core.io.places.GooglePlacesService;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<GetCityDetailsInteractor>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the Dagger module
 * <li>Using the module method to provide instances
 * </ul>
 */
public final class InteractorsModule$$ModuleAdapter$ProvideGetCityDetailsInteractorProvidesAdapter extends ProvidesBinding<GetCityDetailsInteractor> implements Provider<GetCityDetailsInteractor> {
  private final InteractorsModule module;
  private Binding<EventBus> bus;
  private Binding<GooglePlacesService> googlePlacesService;

  public InteractorsModule$$ModuleAdapter$ProvideGetCityDetailsInteractorProvidesAdapter(InteractorsModule module) {
    // The binding is not a singleton, so the module method decides whether repeated get calls
    // share an object. The library flag suppresses unused-binding reports for it.
    super("com.bririno.core.interactors.places.GetCityDetailsInteractor", false, "com.bririno.data.InteractorsModule", "provideGetCityDetailsInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    // Each requestBinding call may return a binding that is not linked yet; it becomes usable once
    // linking finishes.
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", InteractorsModule.class, getClass().getClassLoader());
    googlePlacesService = (Binding<GooglePlacesService>) linker.requestBinding("com.bririno.core.io.places.GooglePlacesService", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(googlePlacesService);
  }

  /**
   * Relies on bus and googlePlacesService having been set by attach.
   */
  @Override public GetCityDetailsInteractor get() {
    return module.provideGetCityDetailsInteractor(bus.get(), googlePlacesService.get());
  }
}
