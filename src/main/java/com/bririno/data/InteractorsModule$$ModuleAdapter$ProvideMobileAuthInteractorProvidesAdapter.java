/*
 * Registers MobileAuthInteractor with the graph: attach requests the two bindings it needs,
 * getDependencies lists them so the linker can check the graph, and get hands their values to the
 * module. attach has to come first, or get dereferences null fields.
 */
package com.bririno.data;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.auth.MobileAuthInteractor;
import com.bririno.core.io.bririno_api.BririnoServiceSync;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Supplies MobileAuthInteractor from InteractorsModule.provideMobileAuthInteractor, using the
 * graph's EventBus and BririnoServiceSync.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideMobileAuthInteractorProvidesAdapter extends ProvidesBinding<MobileAuthInteractor> implements Provider<MobileAuthInteractor> {
  private Binding<EventBus> bus;
  private Binding<BririnoServiceSync> bririnoService;
  /**
   * Holds the module instance whose provide method builds each result; it is set once in the
   * constructor.
   */
  private final InteractorsModule module;

  public InteractorsModule$$ModuleAdapter$ProvideMobileAuthInteractorProvidesAdapter(InteractorsModule module) {
    super("com.bririno.core.interactors.auth.MobileAuthInteractor", false, "com.bririno.data.InteractorsModule", "provideMobileAuthInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    // Only the binding is stored here; its value is not read until get asks each binding for it at
    // call time.
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", InteractorsModule.class, getClass().getClassLoader());
    bririnoService = (Binding<BririnoServiceSync>) linker.requestBinding("com.bririno.core.io.bririno_api.BririnoServiceSync", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(bririnoService);
  }

  @Override
  public MobileAuthInteractor get() {
    return module.provideMobileAuthInteractor(bus.get(), bririnoService.get());
  }
}
