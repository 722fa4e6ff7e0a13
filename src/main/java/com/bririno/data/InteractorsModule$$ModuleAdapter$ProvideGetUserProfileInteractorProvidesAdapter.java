/*
 * Lets Dagger 1 obtain a GetUserProfileInteractor from
 * InteractorsModule.provideGetUserProfileInteractor, built from the graph's EventBus and
 * BririnoServiceSync. attach resolves both bindings by key, and getDependencies lists them so the
 * graph can be checked. get obtains one instance of each and calls the module.
 */
package com.bririno.data;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.users.GetUserProfileInteractor;
import com.bririno.core.io.bririno_api.BririnoServiceSync;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<GetUserProfileInteractor>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the Dagger module
 * <li>Using the module method to provide instances
 * </ul>
 */
public final class InteractorsModule$$ModuleAdapter$ProvideGetUserProfileInteractorProvidesAdapter extends ProvidesBinding<GetUserProfileInteractor> implements Provider<GetUserProfileInteractor> {
  private final InteractorsModule module;
  private Binding<EventBus> bus;
  private Binding<BririnoServiceSync> bririnoService;

  public InteractorsModule$$ModuleAdapter$ProvideGetUserProfileInteractorProvidesAdapter(InteractorsModule module) {
    // The first string is the key that consumers request, so it must stay the interactor's full
    // class name. false makes the binding unscoped, and the last two strings name the module and
    // method that supply it.
    super("com.bririno.core.interactors.users.GetUserProfileInteractor", false, "com.bririno.data.InteractorsModule", "provideGetUserProfileInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", InteractorsModule.class, getClass().getClassLoader());
    bririnoService = (Binding<BririnoServiceSync>) linker.requestBinding("com.bririno.core.io.bririno_api.BririnoServiceSync", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(bririnoService);
  }

  @Override public GetUserProfileInteractor get() {
    // The arguments follow the module method's parameter order: the bus first, then the service.
    return module.provideGetUserProfileInteractor(bus.get(), bririnoService.get());
  }
}
