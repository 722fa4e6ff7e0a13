package com.bririno.data;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.search_alerts.UpdateSearchAlertInteractor;
import com.bririno.core.io.bririno_api.BririnoServiceSync;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<UpdateSearchAlertInteractor>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the Dagger module
 * <li>Using the module method to provide instances
 * </ul>
 */
public final class InteractorsModule$$ModuleAdapter$ProvideUpdateSearchAlertInteractorProvidesAdapter extends ProvidesBinding<UpdateSearchAlertInteractor> implements Provider<UpdateSearchAlertInteractor> {
  private final InteractorsModule module;
  private Binding<EventBus> bus;
  private Binding<BririnoServiceSync> bririnoService;

  public InteractorsModule$$ModuleAdapter$ProvideUpdateSearchAlertInteractorProvidesAdapter(InteractorsModule module) {
    // The key must equal the canonical name of UpdateSearchAlertInteractor, from the search_alerts
    // package. The false flag means each get() calls the module method again.
    super("com.bririno.core.interactors.search_alerts.UpdateSearchAlertInteractor", false, "com.bririno.data.InteractorsModule", "provideUpdateSearchAlertInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    // Both fields are null until the linker calls attach, and get() uses them without a check.
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", InteractorsModule.class, getClass().getClassLoader());
    bririnoService = (Binding<BririnoServiceSync>) linker.requestBinding("com.bririno.core.io.bririno_api.BririnoServiceSync", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings are reported so graph validation can detect a missing EventBus or
    // BririnoServiceSync binding.
    getBindings.add(bus);
    getBindings.add(bririnoService);
  }

  @Override public UpdateSearchAlertInteractor get() {
    // The argument order matches provideUpdateSearchAlertInteractor: bus, then bririnoService.
    return module.provideUpdateSearchAlertInteractor(bus.get(), bririnoService.get());
  }
}
