/*
 * Binds RetrieveSearchCategoriesInteractor: attach resolves the EventBus and BririnoServiceSync
 * bindings, getDependencies lists them, and get hands their values to
 * provideRetrieveSearchCategories, so attach must come before get.
 */
package com.bririno.data;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.search.RetrieveSearchCategoriesInteractor;
import com.bririno.core.io.bririno_api.BririnoServiceSync;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Acts both as the graph's binding and as a javax.inject Provider, so a consumer holding the
 * Provider gets a value from the module on every get call.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideRetrieveSearchCategoriesProvidesAdapter extends ProvidesBinding<RetrieveSearchCategoriesInteractor> implements Provider<RetrieveSearchCategoriesInteractor> {
  private Binding<EventBus> bus;
  private Binding<BririnoServiceSync> bririnoService;
  private final InteractorsModule module;

  public InteractorsModule$$ModuleAdapter$ProvideRetrieveSearchCategoriesProvidesAdapter(InteractorsModule module) {
    super("com.bririno.core.interactors.search.RetrieveSearchCategoriesInteractor", false, "com.bririno.data.InteractorsModule", "provideRetrieveSearchCategories");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    // Passing this class's own loader lets the linker find the named types through the same loader
    // that loaded the adapter.
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", InteractorsModule.class, getClass().getClassLoader());
    bririnoService = (Binding<BririnoServiceSync>) linker.requestBinding("com.bririno.core.io.bririno_api.BririnoServiceSync", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(bririnoService);
  }

  @Override
  public RetrieveSearchCategoriesInteractor get() {
    return module.provideRetrieveSearchCategories(bus.get(), bririnoService.get());
  }
}
