/*
 * Supplies DeleteSearchAlertInteractor through the module's provideDeleteSearchAlertInteractor,
 * giving it the event bus and the synchronous API service. attach resolves those two bindings by
 * key, and get may only run after that because it dereferences them.
 */
package com.bririno.data;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.search_alerts.DeleteSearchAlertInteractor;
import com.bririno.core.io.bririno_api.BririnoServiceSync;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideDeleteSearchAlertInteractorProvidesAdapter extends ProvidesBinding<DeleteSearchAlertInteractor>
    implements Provider<DeleteSearchAlertInteractor> {
  private Binding<EventBus> bus;
  private Binding<BririnoServiceSync> bririnoService;
  private final InteractorsModule module;

  public InteractorsModule$$ModuleAdapter$ProvideDeleteSearchAlertInteractorProvidesAdapter(InteractorsModule module) {
    // The false flag means no singleton wrapper, so each request reaches the module method anew.
    super("com.bririno.core.interactors.search_alerts.DeleteSearchAlertInteractor", false, "com.bririno.data.InteractorsModule", "provideDeleteSearchAlertInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", InteractorsModule.class, getClass().getClassLoader());
    // The unchecked cast relies on the key string; a key of the wrong type would fail only when
    // get hands the value to the module.
    bririnoService = (Binding<BririnoServiceSync>) linker.requestBinding("com.bririno.core.io.bririno_api.BririnoServiceSync", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> injectMembersBindings) {
    dependencies.add(bus);
    dependencies.add(bririnoService);
  }

  @Override public DeleteSearchAlertInteractor get() {
    // Both values are fetched on each call rather than cached in this adapter.
    return module.provideDeleteSearchAlertInteractor(bus.get(), bririnoService.get());
  }
}
