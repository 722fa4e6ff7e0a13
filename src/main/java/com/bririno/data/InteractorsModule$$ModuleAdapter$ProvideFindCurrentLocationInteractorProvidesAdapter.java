/*
 * Binds FindCurrentLocationInteractor to InteractorsModule.provideFindCurrentLocationInteractor.
 * attach looks up the EventBus and LocationProvider bindings that DataModule registers under these
 * exact keys. getDependencies lists them for graph validation, and get then builds the interactor
 * from their values.
 */
package com.bririno.data;

import com.bririno.core.domain.EventBus;
import com.bririno.core.domain.LocationProvider;
import com.bririno.core.interactors.location.FindCurrentLocationInteractor;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<FindCurrentLocationInteractor>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the Dagger module
 * <li>Using the module method to provide instances
 * </ul>
 */
public final class InteractorsModule$$ModuleAdapter$ProvideFindCurrentLocationInteractorProvidesAdapter extends ProvidesBinding<FindCurrentLocationInteractor> implements Provider<FindCurrentLocationInteractor> {
  /**
   * The InteractorsModule instance whose provider method get calls.
   */
  private final InteractorsModule module;
  private Binding<EventBus> bus;
  /**
   * Filled by attach and null until the graph links.
   */
  private Binding<LocationProvider> locationProvider;

  public InteractorsModule$$ModuleAdapter$ProvideFindCurrentLocationInteractorProvidesAdapter(InteractorsModule module) {
    // Not a singleton, so each injection gets a new interactor around the shared bus and location
    // provider.
    super("com.bririno.core.interactors.location.FindCurrentLocationInteractor", false, "com.bririno.data.InteractorsModule", "provideFindCurrentLocationInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", InteractorsModule.class, getClass().getClassLoader());
    // Resolves to DataModule's singleton LocationProviderImp, built with the application context.
    locationProvider = (Binding<LocationProvider>) linker.requestBinding("com.bririno.core.domain.LocationProvider", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(locationProvider);
  }

  @Override public FindCurrentLocationInteractor get() {
    // Both dependency values are fetched anew on each call, but since both bindings are singletons
    // the interactor always receives the same two instances.
    return module.provideFindCurrentLocationInteractor(bus.get(), locationProvider.get());
  }
}
