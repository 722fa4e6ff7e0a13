/*
 * Supplies CreateGroupInteractor through the module's provideCreateGroupInteractor method. attach
 * resolves the two dependency bindings by key, getDependencies exposes them to validation, and get
 * reads them on each request.
 */
package com.bririno.data;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.groups.CreateGroupInteractor;
import com.bririno.core.io.bririno_api.BririnoServiceSync;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binds CreateGroupInteractor; here the service field is named bririnoServiceSync, but the key is
 * the same BririnoServiceSync type.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideCreateGroupInteractorProvidesAdapter extends ProvidesBinding<CreateGroupInteractor>
    implements Provider<CreateGroupInteractor> {
  private Binding<EventBus> bus;
  private Binding<BririnoServiceSync> bririnoServiceSync;
  private final InteractorsModule module;

  public InteractorsModule$$ModuleAdapter$ProvideCreateGroupInteractorProvidesAdapter(InteractorsModule module) {
    // The false flag keeps the binding unscoped: the module method runs on every get, so any
    // sharing of instances has to come from the module method itself.
    super("com.bririno.core.interactors.groups.CreateGroupInteractor", false, "com.bririno.data.InteractorsModule", "provideCreateGroupInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", InteractorsModule.class, getClass().getClassLoader());
    // The cast is unchecked, so if the key resolved to a binding of another type, the error would
    // surface only when get passes the value to the module.
    bririnoServiceSync = (Binding<BririnoServiceSync>) linker.requestBinding("com.bririno.core.io.bririno_api.BririnoServiceSync", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> injectMembersBindings) {
    dependencies.add(bus);
    dependencies.add(bririnoServiceSync);
  }

  @Override public CreateGroupInteractor get() {
    return module.provideCreateGroupInteractor(bus.get(), bririnoServiceSync.get());
  }
}
