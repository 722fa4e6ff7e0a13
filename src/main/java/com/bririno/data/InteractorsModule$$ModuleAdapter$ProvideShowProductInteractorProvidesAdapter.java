package com.bririno.data;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.products.ShowProductInteractor;
import com.bririno.core.io.bririno_api.BririnoServiceSync;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<ShowProductInteractor>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the Dagger module
 * <li>Using the module method to provide instances
 * </ul>
 */
public final class InteractorsModule$$ModuleAdapter$ProvideShowProductInteractorProvidesAdapter extends ProvidesBinding<ShowProductInteractor> implements Provider<ShowProductInteractor> {
  private final InteractorsModule module;
  private Binding<EventBus> bus;
  private Binding<BririnoServiceSync> bririnoServiceSync;

  public InteractorsModule$$ModuleAdapter$ProvideShowProductInteractorProvidesAdapter(InteractorsModule module) {
    // The key must match the canonical name of ShowProductInteractor, or injections miss this
    // binding. With the singleton flag false, each get() builds a new instance.
    super("com.bririno.core.interactors.products.ShowProductInteractor", false, "com.bririno.data.InteractorsModule", "provideShowProductInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    // Both fields stay null until attach is called, and get() uses them without a check.
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", InteractorsModule.class, getClass().getClassLoader());
    bririnoServiceSync = (Binding<BririnoServiceSync>) linker.requestBinding("com.bririno.core.io.bririno_api.BririnoServiceSync", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings are reported so validation can detect a missing EventBus or BririnoServiceSync
    // binding.
    getBindings.add(bus);
    getBindings.add(bririnoServiceSync);
  }

  @Override public ShowProductInteractor get() {
    // The order matches the module method's parameters: bus, then bririnoServiceSync.
    return module.provideShowProductInteractor(bus.get(), bririnoServiceSync.get());
  }
}
