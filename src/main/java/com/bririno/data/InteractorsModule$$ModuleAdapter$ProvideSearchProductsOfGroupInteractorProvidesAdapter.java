/*
 * Exposes SearchProductsOfGroupInteractor to the Dagger 1 graph through the module method
 * provideSearchProductsOfGroupInteractor. Construction records the key and the module. attach
 * resolves the EventBus and BririnoServiceSync bindings from the Linker by their class-name keys,
 * getDependencies hands those two to graph validation, and get combines their instances into one
 * module call. Calling get before attach dereferences a null field.
 */
package com.bririno.data;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.groups.SearchProductsOfGroupInteractor;
import com.bririno.core.io.bririno_api.BririnoServiceSync;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<SearchProductsOfGroupInteractor>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the Dagger module
 * <li>Using the module method to provide instances
 * </ul>
 */
public final class InteractorsModule$$ModuleAdapter$ProvideSearchProductsOfGroupInteractorProvidesAdapter extends ProvidesBinding<SearchProductsOfGroupInteractor> implements Provider<SearchProductsOfGroupInteractor> {
  private final InteractorsModule module;
  private Binding<EventBus> bus;
  private Binding<BririnoServiceSync> bririnoService;

  public InteractorsModule$$ModuleAdapter$ProvideSearchProductsOfGroupInteractorProvidesAdapter(InteractorsModule module) {
    super("com.bririno.core.interactors.groups.SearchProductsOfGroupInteractor", false, "com.bririno.data.InteractorsModule", "provideSearchProductsOfGroupInteractor");
    this.module = module;
    // setLibrary(true) marks this as a library binding, so full-graph validation does not flag it
    // as unused when nothing injects it.
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    // InteractorsModule.class is passed as the requester and this class's loader is passed too.
    // The cast is unchecked, so only the key string ties the returned binding to EventBus.
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", InteractorsModule.class, getClass().getClassLoader());
    bririnoService = (Binding<BririnoServiceSync>) linker.requestBinding("com.bririno.core.io.bririno_api.BririnoServiceSync", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(bririnoService);
  }

  @Override public SearchProductsOfGroupInteractor get() {
    // The argument order follows the module method's signature: bus, then bririnoService.
    return module.provideSearchProductsOfGroupInteractor(bus.get(), bririnoService.get());
  }
}
