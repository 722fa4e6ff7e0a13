/*
 * Supplies RequestUserPinInteractor to the graph. The two binding fields start null, are filled by
 * attach through the linker, reported by getDependencies, and read by get, which forwards the
 * EventBus and BririnoServiceSync values to the module method.
 */
package com.bririno.data;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.auth.RequestUserPinInteractor;
import com.bririno.core.io.bririno_api.BririnoServiceSync;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Supplies RequestUserPinInteractor from InteractorsModule.provideRequestUserPinInteractor, using
 * an EventBus and a BririnoServiceSync.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideRequestUserPinInteractorProvidesAdapter extends ProvidesBinding<RequestUserPinInteractor> implements Provider<RequestUserPinInteractor> {
  private Binding<EventBus> bus;
  private Binding<BririnoServiceSync> bririnoService;
  /**
   * The adapter holds no state beyond these references; the module supplied to the constructor
   * does the actual construction.
   */
  private final InteractorsModule module;

  public InteractorsModule$$ModuleAdapter$ProvideRequestUserPinInteractorProvidesAdapter(InteractorsModule module) {
    super("com.bririno.core.interactors.auth.RequestUserPinInteractor", false, "com.bririno.data.InteractorsModule", "provideRequestUserPinInteractor");
    this.module = module;
    // Marked as a library binding so an unused provider does not fail whole-graph validation.
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", InteractorsModule.class, getClass().getClassLoader());
    bririnoService = (Binding<BririnoServiceSync>) linker.requestBinding("com.bririno.core.io.bririno_api.BririnoServiceSync", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    // Each call adds the same two bindings; because getBindings is a Set, repeated calls leave it
    // unchanged.
    getBindings.add(bririnoService);
  }

  @Override
  public RequestUserPinInteractor get() {
    return module.provideRequestUserPinInteractor(bus.get(), bririnoService.get());
  }
}
