/*
 * Supplies CreateSearchAlertInteractor to the graph, built by the module's
 * provideCreateSearchAlertInteractor. attach must run before get, because get dereferences the
 * bindings that attach stores, and getDependencies exposes those same two bindings for validation.
 */
package com.bririno.data;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.search_alerts.CreateSearchAlertInteractor;
import com.bririno.core.io.bririno_api.BririnoServiceSync;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binds CreateSearchAlertInteractor from the event bus and BririnoServiceSync.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideCreateSearchAlertInteractorProvidesAdapter extends ProvidesBinding<CreateSearchAlertInteractor>
    implements Provider<CreateSearchAlertInteractor> {
  private Binding<EventBus> bus;
  private Binding<BririnoServiceSync> bririnoService;
  private final InteractorsModule module;

  public InteractorsModule$$ModuleAdapter$ProvideCreateSearchAlertInteractorProvidesAdapter(InteractorsModule module) {
    // The binding is unscoped and calls the module method on every get, so two injection sites may
    // receive different instances if the module builds a fresh one each time.
    super("com.bririno.core.interactors.search_alerts.CreateSearchAlertInteractor", false, "com.bririno.data.InteractorsModule", "provideCreateSearchAlertInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", InteractorsModule.class, getClass().getClassLoader());
    bririnoService = (Binding<BririnoServiceSync>) linker.requestBinding("com.bririno.core.io.bririno_api.BririnoServiceSync", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> injectMembersBindings) {
    // Nothing is added to injectMembersBindings, since the result is built by the module method
    // rather than by field injection.
    dependencies.add(bus);
    dependencies.add(bririnoService);
  }

  @Override public CreateSearchAlertInteractor get() {
    return module.provideCreateSearchAlertInteractor(bus.get(), bririnoService.get());
  }
}
