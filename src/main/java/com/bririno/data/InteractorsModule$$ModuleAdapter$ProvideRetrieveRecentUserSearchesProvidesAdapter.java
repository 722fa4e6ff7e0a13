/*
 * Binds RetrieveRecentUserSearchesInteractor using an EventBus and a BririnoServiceSync, which are
 * resolved in attach, declared in getDependencies and passed to the module in get.
 */
package com.bririno.data;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.search.RetrieveRecentUserSearchesInteractor;
import com.bririno.core.io.bririno_api.BririnoServiceSync;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * The provided type ends in Interactor while the module method, provideRetrieveRecentUserSearches,
 * does not; the key and the method name are independent strings.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideRetrieveRecentUserSearchesProvidesAdapter extends ProvidesBinding<RetrieveRecentUserSearchesInteractor> implements Provider<RetrieveRecentUserSearchesInteractor> {
  private Binding<EventBus> bus;
  private Binding<BririnoServiceSync> bririnoService;
  private final InteractorsModule module;

  public InteractorsModule$$ModuleAdapter$ProvideRetrieveRecentUserSearchesProvidesAdapter(InteractorsModule module) {
    // The singleton flag is false, so nothing is cached and each get invokes the module method
    // anew.
    super("com.bririno.core.interactors.search.RetrieveRecentUserSearchesInteractor", false, "com.bririno.data.InteractorsModule", "provideRetrieveRecentUserSearches");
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
    getBindings.add(bus);
    // injectMembersBindings is left empty because the result is built by a method call, not by
    // member injection.
    getBindings.add(bririnoService);
  }

  @Override
  public RetrieveRecentUserSearchesInteractor get() {
    return module.provideRetrieveRecentUserSearches(bus.get(), bririnoService.get());
  }
}
