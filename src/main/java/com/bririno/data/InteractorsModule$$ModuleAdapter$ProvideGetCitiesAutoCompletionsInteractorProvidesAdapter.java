/*
 * Provides GetCitiesAutoCompletionsInteractor through
 * InteractorsModule.provideGetCitiesAutoCompletionsInteractor. It depends on an EventBus and a
 * GooglePlacesService rather than the Bririno service. attach resolves both by key through the
 * linker. getDependencies exposes them so they are linked before use. get combines one value from
 * each into a call to the module method.
 */
package com.bririno.data;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.places.GetCitiesAutoCompletionsInteractor;
import com.bririno.core.io.places.GooglePlacesService;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<GetCitiesAutoCompletionsInteractor>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the Dagger module
 * <li>Using the module method to provide instances
 * </ul>
 */
public final class InteractorsModule$$ModuleAdapter$ProvideGetCitiesAutoCompletionsInteractorProvidesAdapter extends ProvidesBinding<GetCitiesAutoCompletionsInteractor> implements Provider<GetCitiesAutoCompletionsInteractor> {
  private final InteractorsModule module;
  private Binding<EventBus> bus;
  private Binding<GooglePlacesService> googlePlacesService;

  public InteractorsModule$$ModuleAdapter$ProvideGetCitiesAutoCompletionsInteractorProvidesAdapter(InteractorsModule module) {
    // Passing false leaves caching off, so every get invokes the module method. Marking the
    // binding as library keeps it out of unused-binding errors.
    super("com.bririno.core.interactors.places.GetCitiesAutoCompletionsInteractor", false, "com.bririno.data.InteractorsModule", "provideGetCitiesAutoCompletionsInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", InteractorsModule.class, getClass().getClassLoader());
    // This key must equal the fully qualified name of GooglePlacesService; a mismatch fails
    // linking for this binding.
    googlePlacesService = (Binding<GooglePlacesService>) linker.requestBinding("com.bririno.core.io.places.GooglePlacesService", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(googlePlacesService);
  }

  /**
   * Both bindings are read on every call, so a non-singleton EventBus or places service would also
   * be rebuilt here.
   */
  @Override public GetCitiesAutoCompletionsInteractor get() {
    return module.provideGetCitiesAutoCompletionsInteractor(bus.get(), googlePlacesService.get());
  }
}
