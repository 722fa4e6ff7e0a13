/*
 * Wires one interactor into the object graph: attach looks up the two dependency bindings by key,
 * getDependencies reports them for graph checks, and get calls the module method with their
 * current values. attach must run before get, since both binding fields stay null until then.
 */
package com.bririno.data;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.search_alerts.MarkAsReadSearchAlertInteractor;
import com.bririno.core.io.bririno_api.BririnoServiceSync;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Supplies MarkAsReadSearchAlertInteractor by calling
 * InteractorsModule.provideMarkAsReadSearchAlertInteractor with an EventBus and a
 * BririnoServiceSync taken from the graph.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideMarkAsReadSearchAlertInteractorProvidesAdapter extends ProvidesBinding<MarkAsReadSearchAlertInteractor> implements Provider<MarkAsReadSearchAlertInteractor> {
  private Binding<EventBus> bus;
  private Binding<BririnoServiceSync> bririnoService;
  private final InteractorsModule module;

  public InteractorsModule$$ModuleAdapter$ProvideMarkAsReadSearchAlertInteractorProvidesAdapter(InteractorsModule module) {
    // The false flag makes this a non-singleton binding, so nothing is cached here and every get
    // call reaches the module method again.
    super("com.bririno.core.interactors.search_alerts.MarkAsReadSearchAlertInteractor", false, "com.bririno.data.InteractorsModule", "provideMarkAsReadSearchAlertInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    // Keys are fully qualified type names and must match exactly; InteractorsModule.class is
    // passed as the class that needs the binding.
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", InteractorsModule.class, getClass().getClassLoader());
    bririnoService = (Binding<BririnoServiceSync>) linker.requestBinding("com.bririno.core.io.bririno_api.BririnoServiceSync", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(bririnoService);
  }

  @Override
  public MarkAsReadSearchAlertInteractor get() {
    return module.provideMarkAsReadSearchAlertInteractor(bus.get(), bririnoService.get());
  }
}
