/*
 * Provides ReportProductViewInteractor from two graph bindings. Control runs through the
 * constructor, then attach, which looks up the EventBus and BririnoServiceSync bindings, then
 * getDependencies for validation, and finally get, which may run any number of times and calls the
 * module each time.
 */
package com.bririno.data;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.products.ReportProductViewInteractor;
import com.bririno.core.io.bririno_api.BririnoServiceSync;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Supplies ReportProductViewInteractor via InteractorsModule.provideReportProductViewInteractor,
 * with an EventBus and a BririnoServiceSync from the graph.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideReportProductViewInteractorProvidesAdapter extends ProvidesBinding<ReportProductViewInteractor> implements Provider<ReportProductViewInteractor> {
  private Binding<EventBus> bus;
  private Binding<BririnoServiceSync> bririnoService;
  /**
   * Final; every get delegates to this module instance, set once in the constructor.
   */
  private final InteractorsModule module;

  public InteractorsModule$$ModuleAdapter$ProvideReportProductViewInteractorProvidesAdapter(InteractorsModule module) {
    super("com.bririno.core.interactors.products.ReportProductViewInteractor", false, "com.bririno.data.InteractorsModule", "provideReportProductViewInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    // Both lookups pass InteractorsModule.class as the requester and this class's loader for
    // resolving the type by name.
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", InteractorsModule.class, getClass().getClassLoader());
    bririnoService = (Binding<BririnoServiceSync>) linker.requestBinding("com.bririno.core.io.bririno_api.BririnoServiceSync", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(bririnoService);
  }

  @Override
  public ReportProductViewInteractor get() {
    // bus.get() is evaluated before bririnoService.get(), following Java's left-to-right argument
    // order.
    return module.provideReportProductViewInteractor(bus.get(), bririnoService.get());
  }
}
