/*
 * Builds ToggleGroupFavInteractor for the Dagger 1 graph by delegating to the module's
 * provideToggleGroupFavInteractor. The Linker fills the EventBus and BririnoServiceSync binding
 * fields in attach, and getDependencies reports both for validation. Each get then pulls one
 * instance from each binding and hands them to the module method. The fields are null until attach
 * runs, so the Linker must call attach before anything calls get.
 */
package com.bririno.data;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.groups.ToggleGroupFavInteractor;
import com.bririno.core.io.bririno_api.BririnoServiceSync;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<ToggleGroupFavInteractor>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the Dagger module
 * <li>Using the module method to provide instances
 * </ul>
 */
public final class InteractorsModule$$ModuleAdapter$ProvideToggleGroupFavInteractorProvidesAdapter extends ProvidesBinding<ToggleGroupFavInteractor> implements Provider<ToggleGroupFavInteractor> {
  private final InteractorsModule module;
  private Binding<EventBus> bus;
  private Binding<BririnoServiceSync> bririnoService;

  public InteractorsModule$$ModuleAdapter$ProvideToggleGroupFavInteractorProvidesAdapter(InteractorsModule module) {
    // The last two arguments name the module class and method that the binding describes. get
    // still calls the method directly through the module field.
    super("com.bririno.core.interactors.groups.ToggleGroupFavInteractor", false, "com.bririno.data.InteractorsModule", "provideToggleGroupFavInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", InteractorsModule.class, getClass().getClassLoader());
    bririnoService = (Binding<BririnoServiceSync>) linker.requestBinding("com.bririno.core.io.bririno_api.BririnoServiceSync", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only get-time dependencies are added. injectMembersBindings is left untouched because the
    // module method builds the interactor, not member injection.
    getBindings.add(bus);
    getBindings.add(bririnoService);
  }

  @Override public ToggleGroupFavInteractor get() {
    // The arguments follow the module method's order: bus, then bririnoService.
    return module.provideToggleGroupFavInteractor(bus.get(), bririnoService.get());
  }
}
