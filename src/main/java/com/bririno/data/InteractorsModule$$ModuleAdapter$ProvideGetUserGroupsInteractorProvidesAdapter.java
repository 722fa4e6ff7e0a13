/*
 * Lets Dagger 1 obtain a GetUserGroupsInteractor by calling
 * InteractorsModule.provideGetUserGroupsInteractor with the graph's EventBus and
 * BririnoServiceSync. attach must run first to fill the two binding fields; get then reads one
 * instance from each and hands them to the module.
 */
package com.bririno.data;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.groups.GetUserGroupsInteractor;
import com.bririno.core.io.bririno_api.BririnoServiceSync;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<GetUserGroupsInteractor>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the Dagger module
 * <li>Using the module method to provide instances
 * </ul>
 */
public final class InteractorsModule$$ModuleAdapter$ProvideGetUserGroupsInteractorProvidesAdapter extends ProvidesBinding<GetUserGroupsInteractor> implements Provider<GetUserGroupsInteractor> {
  private final InteractorsModule module;
  private Binding<EventBus> bus;
  private Binding<BririnoServiceSync> bririnoService;

  public InteractorsModule$$ModuleAdapter$ProvideGetUserGroupsInteractorProvidesAdapter(InteractorsModule module) {
    super("com.bririno.core.interactors.groups.GetUserGroupsInteractor", false, "com.bririno.data.InteractorsModule", "provideGetUserGroupsInteractor");
    this.module = module;
    // setLibrary(true) keeps Dagger's graph checks from reporting this binding as unused when
    // nothing asks for it.
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", InteractorsModule.class, getClass().getClassLoader());
    bririnoService = (Binding<BririnoServiceSync>) linker.requestBinding("com.bririno.core.io.bririno_api.BririnoServiceSync", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only getBindings is filled: the interactor comes from a method call, so it has no members to
    // inject.
    getBindings.add(bus);
    getBindings.add(bririnoService);
  }

  @Override public GetUserGroupsInteractor get() {
    // Both fields are null until attach has run. Each call returns whatever the module method
    // returns, as nothing here caches it.
    return module.provideGetUserGroupsInteractor(bus.get(), bririnoService.get());
  }
}
