/*
 * Provides TwitterAuthInteractor to the Dagger 1 graph, backed by the module's
 * provideTwitterAuthInteractor. After construction the Linker calls attach, which looks up the
 * EventBus and BririnoServiceSync bindings by key. getDependencies exposes those two for graph
 * checks, and get asks both for an instance and passes them to the module. Calling get before
 * attach fails, because the binding fields are still null.
 */
package com.bririno.data;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.auth.TwitterAuthInteractor;
import com.bririno.core.io.bririno_api.BririnoServiceSync;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<TwitterAuthInteractor>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the Dagger module
 * <li>Using the module method to provide instances
 * </ul>
 */
public final class InteractorsModule$$ModuleAdapter$ProvideTwitterAuthInteractorProvidesAdapter extends ProvidesBinding<TwitterAuthInteractor> implements Provider<TwitterAuthInteractor> {
  private final InteractorsModule module;
  private Binding<EventBus> bus;
  private Binding<BririnoServiceSync> bririnoService;

  public InteractorsModule$$ModuleAdapter$ProvideTwitterAuthInteractorProvidesAdapter(InteractorsModule module) {
    super("com.bririno.core.interactors.auth.TwitterAuthInteractor", false, "com.bririno.data.InteractorsModule", "provideTwitterAuthInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    // Only bindings are stored here, not instances. The instances are fetched anew in each get
    // call.
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", InteractorsModule.class, getClass().getClassLoader());
    bririnoService = (Binding<BririnoServiceSync>) linker.requestBinding("com.bririno.core.io.bririno_api.BririnoServiceSync", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(bririnoService);
  }

  @Override public TwitterAuthInteractor get() {
    // Java evaluates bus.get() before bririnoService.get(). Since the binding is not a singleton,
    // every call goes back to the module method.
    return module.provideTwitterAuthInteractor(bus.get(), bririnoService.get());
  }
}
