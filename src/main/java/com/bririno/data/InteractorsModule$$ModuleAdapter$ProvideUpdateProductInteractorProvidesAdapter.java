/*
 * Lets the Dagger 1 graph obtain UpdateProductInteractor by calling the module's
 * provideUpdateProductInteractor. The constructor sets the key and module, and the Linker later
 * calls attach to fill the EventBus and BririnoServiceSync binding fields. getDependencies reports
 * those fields for validation, and get reads one instance from each and passes them to the module.
 * The order is fixed: get works only after attach.
 */
package com.bririno.data;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.products.UpdateProductInteractor;
import com.bririno.core.io.bririno_api.BririnoServiceSync;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<UpdateProductInteractor>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the Dagger module
 * <li>Using the module method to provide instances
 * </ul>
 */
public final class InteractorsModule$$ModuleAdapter$ProvideUpdateProductInteractorProvidesAdapter extends ProvidesBinding<UpdateProductInteractor> implements Provider<UpdateProductInteractor> {
  private final InteractorsModule module;
  private Binding<EventBus> bus;
  private Binding<BririnoServiceSync> bririnoService;

  public InteractorsModule$$ModuleAdapter$ProvideUpdateProductInteractorProvidesAdapter(InteractorsModule module) {
    // The key string must be UpdateProductInteractor's fully qualified name. The false flag means
    // no singleton caching, so each get() calls the module method again.
    super("com.bririno.core.interactors.products.UpdateProductInteractor", false, "com.bririno.data.InteractorsModule", "provideUpdateProductInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    // Each lookup uses InteractorsModule.class as the requester and this class's class loader. The
    // unchecked cast relies on the key naming the same type.
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", InteractorsModule.class, getClass().getClassLoader());
    bririnoService = (Binding<BririnoServiceSync>) linker.requestBinding("com.bririno.core.io.bririno_api.BririnoServiceSync", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(bririnoService);
  }

  @Override public UpdateProductInteractor get() {
    // The arguments follow the module method's order: bus, then bririnoService.
    return module.provideUpdateProductInteractor(bus.get(), bririnoService.get());
  }
}
