/*
 * Supplies CheckConnectFacebookInteractor to the dependency graph by forwarding to the module's
 * provideCheckConnectFacebookInteractor method. The Linker calls attach first to resolve the event
 * bus and synchronous API service by their key strings, and get then pulls one value from each and
 * passes them in.
 */
package com.bririno.data;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.auth.CheckConnectFacebookInteractor;
import com.bririno.core.io.bririno_api.BririnoServiceSync;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideCheckConnectFacebookInteractorProvidesAdapter extends ProvidesBinding<CheckConnectFacebookInteractor>
    implements Provider<CheckConnectFacebookInteractor> {
  private Binding<EventBus> bus;
  private Binding<BririnoServiceSync> bririnoService;
  private final InteractorsModule module;

  public InteractorsModule$$ModuleAdapter$ProvideCheckConnectFacebookInteractorProvidesAdapter(InteractorsModule module) {
    // The false flag leaves the binding unscoped, so each get call runs the module method again
    // instead of reusing an earlier result.
    super("com.bririno.core.interactors.auth.CheckConnectFacebookInteractor", false, "com.bririno.data.InteractorsModule", "provideCheckConnectFacebookInteractor");
    this.module = module;
    // Library bindings are exempt from the unused-binding check during full-graph validation, so
    // nothing has to inject this one.
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", InteractorsModule.class, getClass().getClassLoader());
    bririnoService = (Binding<BririnoServiceSync>) linker.requestBinding("com.bririno.core.io.bririno_api.BririnoServiceSync", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> injectMembersBindings) {
    dependencies.add(bus);
    dependencies.add(bririnoService);
  }

  @Override public CheckConnectFacebookInteractor get() {
    // Both fields stay null until attach has run, so get is only valid after linking.
    return module.provideCheckConnectFacebookInteractor(bus.get(), bririnoService.get());
  }
}
