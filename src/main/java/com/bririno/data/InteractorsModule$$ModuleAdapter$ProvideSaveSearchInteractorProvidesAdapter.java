/*
 * Supplies SaveSearchInteractor instances to the Dagger 1 object graph by wrapping the module's
 * provideSaveSearchInteractor method. The constructor fixes the binding key and the module. attach
 * then looks up the EventBus and BririnoServiceSync bindings through the Linker, getDependencies
 * reports them, and get takes an instance from each and passes both to the module method. attach
 * must run before get, because the two dependency fields stay null until then.
 */
package com.bririno.data;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.search.SaveSearchInteractor;
import com.bririno.core.io.bririno_api.BririnoServiceSync;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<SaveSearchInteractor>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the Dagger module
 * <li>Using the module method to provide instances
 * </ul>
 */
public final class InteractorsModule$$ModuleAdapter$ProvideSaveSearchInteractorProvidesAdapter extends ProvidesBinding<SaveSearchInteractor> implements Provider<SaveSearchInteractor> {
  private final InteractorsModule module;
  private Binding<EventBus> bus;
  private Binding<BririnoServiceSync> bririnoService;

  public InteractorsModule$$ModuleAdapter$ProvideSaveSearchInteractorProvidesAdapter(InteractorsModule module) {
    // The key string must equal the fully qualified name of SaveSearchInteractor. The false flag
    // leaves the binding unscoped, so every get() calls the module method again.
    super("com.bririno.core.interactors.search.SaveSearchInteractor", false, "com.bririno.data.InteractorsModule", "provideSaveSearchInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", InteractorsModule.class, getClass().getClassLoader());
    bririnoService = (Binding<BririnoServiceSync>) linker.requestBinding("com.bririno.core.io.bririno_api.BririnoServiceSync", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listing both bindings lets graph validation report a missing EventBus or BririnoServiceSync
    // binding.
    getBindings.add(bus);
    getBindings.add(bririnoService);
  }

  @Override public SaveSearchInteractor get() {
    return module.provideSaveSearchInteractor(bus.get(), bririnoService.get());
  }
}
