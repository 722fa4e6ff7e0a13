/*
 * Supplies DeleteProductInteractor by forwarding to the module's provideDeleteProductInteractor.
 * The Linker drives the order: attach fills the bus and service bindings, getDependencies reports
 * them for graph checks, and get calls the module with their current values.
 */
package com.bririno.data;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.products.DeleteProductInteractor;
import com.bririno.core.io.bririno_api.BririnoServiceSync;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binds DeleteProductInteractor from the event bus and BririnoServiceSync.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideDeleteProductInteractorProvidesAdapter extends ProvidesBinding<DeleteProductInteractor>
    implements Provider<DeleteProductInteractor> {
  private Binding<EventBus> bus;
  private Binding<BririnoServiceSync> bririnoService;
  /**
   * Final and set once in the constructor; all get calls go to this same module instance.
   */
  private final InteractorsModule module;

  public InteractorsModule$$ModuleAdapter$ProvideDeleteProductInteractorProvidesAdapter(InteractorsModule module) {
    super("com.bririno.core.interactors.products.DeleteProductInteractor", false, "com.bririno.data.InteractorsModule", "provideDeleteProductInteractor");
    this.module = module;
    // Marks the binding as a library binding so full-graph validation does not report it as
    // unused.
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", InteractorsModule.class, getClass().getClassLoader());
    // Each requestBinding names InteractorsModule as the requester, which the Linker uses to say
    // where a missing binding was needed.
    bririnoService = (Binding<BririnoServiceSync>) linker.requestBinding("com.bririno.core.io.bririno_api.BririnoServiceSync", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> injectMembersBindings) {
    dependencies.add(bus);
    dependencies.add(bririnoService);
  }

  @Override public DeleteProductInteractor get() {
    return module.provideDeleteProductInteractor(bus.get(), bririnoService.get());
  }
}
