/*
 * Puts ReportProductSpamInteractor into the graph: attach resolves EventBus and BririnoServiceSync
 * by key, getDependencies exposes both to the linker, and get combines their values through the
 * module. Because the binding is not a singleton, each get returns whatever the module method
 * returns on that call.
 */
package com.bririno.data;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.products.ReportProductSpamInteractor;
import com.bririno.core.io.bririno_api.BririnoServiceSync;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Supplies ReportProductSpamInteractor through
 * InteractorsModule.provideReportProductSpamInteractor, using an EventBus and a
 * BririnoServiceSync.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideReportProductSpamInteractorProvidesAdapter extends ProvidesBinding<ReportProductSpamInteractor> implements Provider<ReportProductSpamInteractor> {
  private Binding<EventBus> bus;
  private Binding<BririnoServiceSync> bririnoService;
  private final InteractorsModule module;

  public InteractorsModule$$ModuleAdapter$ProvideReportProductSpamInteractorProvidesAdapter(InteractorsModule module) {
    // The last two arguments name the module class and method that this binding comes from.
    super("com.bririno.core.interactors.products.ReportProductSpamInteractor", false, "com.bririno.data.InteractorsModule", "provideReportProductSpamInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", InteractorsModule.class, getClass().getClassLoader());
    bririnoService = (Binding<BririnoServiceSync>) linker.requestBinding("com.bririno.core.io.bririno_api.BririnoServiceSync", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Leaving a dependency out here would hide it from graph validation, so a missing binding
    // would surface only when get runs.
    getBindings.add(bus);
    getBindings.add(bririnoService);
  }

  @Override
  public ReportProductSpamInteractor get() {
    return module.provideReportProductSpamInteractor(bus.get(), bririnoService.get());
  }
}
