/*
 * Supplies CheckConnectTwitterInteractor to the graph through the module's
 * provideCheckConnectInteractor method, so the binding's key type and the method name differ.
 * attach resolves the event bus and synchronous API service, getDependencies reports them for
 * graph validation, and get combines their current values into one module call.
 */
package com.bririno.data;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.auth.CheckConnectTwitterInteractor;
import com.bririno.core.io.bririno_api.BririnoServiceSync;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideCheckConnectInteractorProvidesAdapter extends ProvidesBinding<CheckConnectTwitterInteractor>
    implements Provider<CheckConnectTwitterInteractor> {
  private Binding<EventBus> bus;
  private Binding<BririnoServiceSync> bririnoService;
  private final InteractorsModule module;

  public InteractorsModule$$ModuleAdapter$ProvideCheckConnectInteractorProvidesAdapter(InteractorsModule module) {
    // The key string must match the return type's fully qualified name, since the Linker looks
    // bindings up by this text rather than by class.
    super("com.bririno.core.interactors.auth.CheckConnectTwitterInteractor", false, "com.bririno.data.InteractorsModule", "provideCheckConnectInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", InteractorsModule.class, getClass().getClassLoader());
    bririnoService = (Binding<BririnoServiceSync>) linker.requestBinding("com.bririno.core.io.bririno_api.BririnoServiceSync", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> injectMembersBindings) {
    // The second set, for members-injection bindings, is left untouched because this binding only
    // calls a provider method.
    dependencies.add(bus);
    dependencies.add(bririnoService);
  }

  @Override public CheckConnectTwitterInteractor get() {
    return module.provideCheckConnectInteractor(bus.get(), bririnoService.get());
  }
}
