/*
 * Supplies AutoPromotionInteractor to the Dagger 1 graph. The constructor records the binding key
 * and the module method behind it. attach resolves the EventBus and BririnoServiceSync bindings
 * through the Linker, getDependencies reports both so the graph can check and link them, and get
 * passes their current values to the module method. attach must run before get, because both
 * binding fields are null until then.
 */
package com.bririno.data;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.products.AutoPromotionInteractor;
import com.bririno.core.io.bririno_api.BririnoServiceSync;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binding that supplies {@link AutoPromotionInteractor} through
 * {@link com.bririno.data.InteractorsModule#provideAutoPromotionInteractor}.
 */
@SuppressWarnings("all")
public final class InteractorsModule$$ModuleAdapter$ProvideAutoPromotionInteractorProvidesAdapter extends ProvidesBinding<AutoPromotionInteractor> implements Provider<AutoPromotionInteractor> {
  private final InteractorsModule module;
  private Binding<EventBus> bus;
  private Binding<BririnoServiceSync> bririnoService;

  public InteractorsModule$$ModuleAdapter$ProvideAutoPromotionInteractorProvidesAdapter(InteractorsModule module) {
    // The false argument is the singleton flag, so nothing is cached and each get call builds a
    // new interactor through the module.
    super("com.bririno.core.interactors.products.AutoPromotionInteractor", false, "com.bririno.data.InteractorsModule", "provideAutoPromotionInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    // Each request passes InteractorsModule as the requester and this class's loader, which the
    // Linker uses to find the binding for that key.
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", InteractorsModule.class, InteractorsModule$$ModuleAdapter$ProvideAutoPromotionInteractorProvidesAdapter.class.getClassLoader());
    bririnoService = (Binding<BririnoServiceSync>) linker.requestBinding("com.bririno.core.io.bririno_api.BririnoServiceSync", InteractorsModule.class, InteractorsModule$$ModuleAdapter$ProvideAutoPromotionInteractorProvidesAdapter.class.getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(bririnoService);
  }

  @Override
  public AutoPromotionInteractor get() {
    // Both values are fetched again on every call, so whatever scoping the EventBus and service
    // bindings have carries over here.
    return module.provideAutoPromotionInteractor(bus.get(), bririnoService.get());
  }
}
