/*
 * Supplies GetPersistedProductsByIdInteractor instances through
 * InteractorsModule.provideGetPersistedProductsInteractor. The key type and the module method name
 * differ, so both strings in the constructor must be kept in step with the code they name. attach
 * resolves EventBus and ProductDao bindings. getDependencies reports them. get builds the
 * interactor from their values.
 */
package com.bririno.data;

import com.bririno.core.data.peristance.dao.ProductDao;
import com.bririno.core.domain.EventBus;
import com.bririno.domain.interactors.GetPersistedProductsByIdInteractor;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<GetPersistedProductsByIdInteractor>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the Dagger module
 * <li>Using the module method to provide instances
 * </ul>
 */
public final class InteractorsModule$$ModuleAdapter$ProvideGetPersistedProductsInteractorProvidesAdapter extends ProvidesBinding<GetPersistedProductsByIdInteractor> implements Provider<GetPersistedProductsByIdInteractor> {
  private final InteractorsModule module;
  private Binding<EventBus> bus;
  private Binding<ProductDao> productDao;

  public InteractorsModule$$ModuleAdapter$ProvideGetPersistedProductsInteractorProvidesAdapter(InteractorsModule module) {
    // The first string is the key this binding answers for, and the last is the module method get
    // calls. False means no singleton. The library flag stops unused-binding reports.
    super("com.bririno.domain.interactors.GetPersistedProductsByIdInteractor", false, "com.bririno.data.InteractorsModule", "provideGetPersistedProductsInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", InteractorsModule.class, getClass().getClassLoader());
    // The ProductDao key is its full class name, including the peristance package segment as
    // spelled.
    productDao = (Binding<ProductDao>) linker.requestBinding("com.bririno.core.data.peristance.dao.ProductDao", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(productDao);
  }

  @Override public GetPersistedProductsByIdInteractor get() {
    // bus and productDao are null until attach runs, so this depends on linking having finished.
    return module.provideGetPersistedProductsInteractor(bus.get(), productDao.get());
  }
}
