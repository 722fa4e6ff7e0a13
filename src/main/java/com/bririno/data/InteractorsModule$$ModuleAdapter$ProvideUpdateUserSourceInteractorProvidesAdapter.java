/*
 * Provides UpdateUserSourceInteractor to a Dagger 1 object graph by forwarding to
 * InteractorsModule.provideUpdateUserSourceInteractor. The linker first calls attach to resolve
 * the EventBus and BririnoServiceSync bindings, and getDependencies reports both so the graph can
 * validate them. Only after that may get() be called, since both binding fields stay null until
 * attach runs.
 */
package com.bririno.data;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.users.UpdateUserSourceInteractor;
import com.bririno.core.io.bririno_api.BririnoServiceSync;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binding that supplies {@link UpdateUserSourceInteractor} through
 * {@link com.bririno.data.InteractorsModule}.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideUpdateUserSourceInteractorProvidesAdapter extends ProvidesBinding<UpdateUserSourceInteractor> implements Provider<UpdateUserSourceInteractor> {
  private final InteractorsModule module;
  private Binding<EventBus> bus;
  private Binding<BririnoServiceSync> bririnoService;

  public InteractorsModule$$ModuleAdapter$ProvideUpdateUserSourceInteractorProvidesAdapter(InteractorsModule module) {
    // The false marks this binding as not a singleton, so every get() calls the module method
    // again instead of reusing an earlier result.
    super("com.bririno.core.interactors.users.UpdateUserSourceInteractor", false, "com.bririno.data.InteractorsModule", "provideUpdateUserSourceInteractor");
    this.module = module;
    // The library flag keeps Dagger's full-graph check from reporting this binding as unused when
    // nothing injects it.
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", InteractorsModule.class, getClass().getClassLoader());
    bririnoService = (Binding<BririnoServiceSync>) linker.requestBinding("com.bririno.core.io.bririno_api.BririnoServiceSync", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(bririnoService);
  }

  @Override public UpdateUserSourceInteractor get() {
    return module.provideUpdateUserSourceInteractor(bus.get(), bririnoService.get());
  }
}
