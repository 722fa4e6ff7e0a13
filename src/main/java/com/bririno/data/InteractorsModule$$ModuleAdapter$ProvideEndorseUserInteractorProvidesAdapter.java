/*
 * Supplies EndorseUserInteractor by delegating to the module's provideEndorseUserInteractor.
 * attach must run first to resolve both bindings, and get then reads them on every request.
 */
package com.bririno.data;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.users.EndorseUserInteractor;
import com.bririno.core.io.bririno_api.BririnoServiceSync;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binds EndorseUserInteractor from the event bus and BririnoServiceSync.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideEndorseUserInteractorProvidesAdapter extends ProvidesBinding<EndorseUserInteractor>
    implements Provider<EndorseUserInteractor> {
  private Binding<EventBus> bus;
  private Binding<BririnoServiceSync> bririnoService;
  private final InteractorsModule module;

  public InteractorsModule$$ModuleAdapter$ProvideEndorseUserInteractorProvidesAdapter(InteractorsModule module) {
    // The binding is unscoped, so nothing is cached between get calls, and the key must equal
    // EndorseUserInteractor's fully qualified name for injection sites to find it.
    super("com.bririno.core.interactors.users.EndorseUserInteractor", false, "com.bririno.data.InteractorsModule", "provideEndorseUserInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", InteractorsModule.class, getClass().getClassLoader());
    bririnoService = (Binding<BririnoServiceSync>) linker.requestBinding("com.bririno.core.io.bririno_api.BririnoServiceSync", InteractorsModule.class, getClass().getClassLoader());
  }

  /**
   * Reports the same two bindings that attach requested, so graph analysis can follow the edges
   * from this interactor.
   */
  @Override public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> injectMembersBindings) {
    dependencies.add(bus);
    dependencies.add(bririnoService);
  }

  @Override public EndorseUserInteractor get() {
    // Before attach, both fields are null and this call fails with a NullPointerException.
    return module.provideEndorseUserInteractor(bus.get(), bririnoService.get());
  }
}
