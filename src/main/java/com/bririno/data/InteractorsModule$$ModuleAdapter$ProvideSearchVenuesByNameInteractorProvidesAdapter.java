package com.bririno.data;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.groups.SearchVenuesByNameInteractor;
import com.bririno.core.io.foursquare.FoursquareServiceSync;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<SearchVenuesByNameInteractor>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the Dagger module
 * <li>Using the module method to provide instances
 * </ul>
 */
public final class InteractorsModule$$ModuleAdapter$ProvideSearchVenuesByNameInteractorProvidesAdapter extends ProvidesBinding<SearchVenuesByNameInteractor> implements Provider<SearchVenuesByNameInteractor> {
  private final InteractorsModule module;
  private Binding<EventBus> bus;
  private Binding<FoursquareServiceSync> foursquareServiceSync;

  public InteractorsModule$$ModuleAdapter$ProvideSearchVenuesByNameInteractorProvidesAdapter(InteractorsModule module) {
    // The key must match the canonical name of SearchVenuesByNameInteractor exactly. The false
    // flag marks it non-singleton, so each get() calls provideSearchVenuesByNameInteractor anew.
    super("com.bririno.core.interactors.groups.SearchVenuesByNameInteractor", false, "com.bririno.data.InteractorsModule", "provideSearchVenuesByNameInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    // Unlike its siblings, this binding depends on FoursquareServiceSync rather than
    // BririnoServiceSync. Both fields remain null until attach is called.
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", InteractorsModule.class, getClass().getClassLoader());
    foursquareServiceSync = (Binding<FoursquareServiceSync>) linker.requestBinding("com.bririno.core.io.foursquare.FoursquareServiceSync", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings are reported so graph validation can detect either one missing or cyclic.
    getBindings.add(bus);
    getBindings.add(foursquareServiceSync);
  }

  @Override public SearchVenuesByNameInteractor get() {
    // The order must match the module method's parameters: bus, then foursquareServiceSync.
    return module.provideSearchVenuesByNameInteractor(bus.get(), foursquareServiceSync.get());
  }
}
