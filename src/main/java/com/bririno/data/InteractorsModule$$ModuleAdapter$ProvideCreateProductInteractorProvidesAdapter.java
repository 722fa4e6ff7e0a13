/*
 * Supplies CreateProductInteractor by forwarding to provideCreateProductInteractor on the module
 * held in this adapter. The Linker fixes the order: attach resolves the two dependency bindings,
 * and only afterwards may get call the module with their values.
 */
package com.bririno.data;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.products.CreateProductInteractor;
import com.bririno.core.io.bririno_api.BririnoServiceSync;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binds CreateProductInteractor from the event bus and the synchronous Bririno API service.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideCreateProductInteractorProvidesAdapter extends ProvidesBinding<CreateProductInteractor>
    implements Provider<CreateProductInteractor> {
  private Binding<EventBus> bus;
  private Binding<BririnoServiceSync> bririnoService;
  /**
   * Set once in the constructor; every get call goes to this same module instance.
   */
  private final InteractorsModule module;

  public InteractorsModule$$ModuleAdapter$ProvideCreateProductInteractorProvidesAdapter(InteractorsModule module) {
    super("com.bririno.core.interactors.products.CreateProductInteractor", false, "com.bririno.data.InteractorsModule", "provideCreateProductInteractor");
    this.module = module;
    // Keeps full-graph validation from flagging this binding when no injection site uses it.
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", InteractorsModule.class, getClass().getClassLoader());
    bririnoService = (Binding<BririnoServiceSync>) linker.requestBinding("com.bririno.core.io.bririno_api.BririnoServiceSync", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> injectMembersBindings) {
    // Listing both bindings here lets graph analysis see the edges to EventBus and
    // BririnoServiceSync.
    dependencies.add(bus);
    dependencies.add(bririnoService);
  }

  @Override public CreateProductInteractor get() {
    return module.provideCreateProductInteractor(bus.get(), bririnoService.get());
  }
}
