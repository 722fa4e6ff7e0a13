/*
 * Produces GetProductsInteractor values by calling InteractorsModule.provideGetProductsInteractor.
 * attach stores two bindings obtained from the linker, for EventBus and BririnoServiceSync.
 * getDependencies reports those bindings so validation can check them. get reads them each time to
 * feed the module method.
 */
package com.bririno.data;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.products.GetProductsInteractor;
import com.bririno.core.io.bririno_api.BririnoServiceSync;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<GetProductsInteractor>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the Dagger module
 * <li>Using the module method to provide instances
 * </ul>
 */
public final class InteractorsModule$$ModuleAdapter$ProvideGetProductsInteractorProvidesAdapter extends ProvidesBinding<GetProductsInteractor> implements Provider<GetProductsInteractor> {
  private final InteractorsModule module;
  private Binding<EventBus> bus;
  private Binding<BririnoServiceSync> bririnoService;

  public InteractorsModule$$ModuleAdapter$ProvideGetProductsInteractorProvidesAdapter(InteractorsModule module) {
    // The false singleton flag means no instance is kept; ten get calls mean ten module calls.
    // setLibrary(true) prevents unused-binding errors.
    super("com.bririno.core.interactors.products.GetProductsInteractor", false, "com.bririno.data.InteractorsModule", "provideGetProductsInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    // Keys are plain fully qualified names with no qualifier, so any binding for the unqualified
    // type satisfies them.
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", InteractorsModule.class, getClass().getClassLoader());
    bririnoService = (Binding<BririnoServiceSync>) linker.requestBinding("com.bririno.core.io.bririno_api.BririnoServiceSync", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(bririnoService);
  }

  /**
   * attach must have run first, or bus is still null.
   */
  @Override public GetProductsInteractor get() {
    return module.provideGetProductsInteractor(bus.get(), bririnoService.get());
  }
}
