/*
 * Binds SaveProductInteractor, built from an EventBus and a ProductDao. attach resolves both by
 * key, getDependencies reports them for validation, and get passes them to
 * provideSaveProductsInteractor in that order, bus first.
 */
package com.bririno.data;

import com.bririno.core.data.peristance.dao.ProductDao;
import com.bririno.core.domain.EventBus;
import com.bririno.domain.interactors.SaveProductInteractor;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Supplies SaveProductInteractor from the com.bririno.domain package, even though the method is
 * named in the plural.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideSaveProductsInteractorProvidesAdapter extends ProvidesBinding<SaveProductInteractor> implements Provider<SaveProductInteractor> {
  private Binding<EventBus> bus;
  /**
   * Typed as ProductDao; the field name is only a label, and the key used in attach decides which
   * binding fills it.
   */
  private Binding<ProductDao> productPersistor;
  private final InteractorsModule module;

  public InteractorsModule$$ModuleAdapter$ProvideSaveProductsInteractorProvidesAdapter(InteractorsModule module) {
    // The key uses com.bririno.domain, not com.bririno.core, and it must match the type's real
    // package.
    super("com.bririno.domain.interactors.SaveProductInteractor", false, "com.bririno.data.InteractorsModule", "provideSaveProductsInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", InteractorsModule.class, getClass().getClassLoader());
    // The key must match ProductDao's fully qualified name character for character, every package
    // segment included, or the lookup fails.
    productPersistor = (Binding<ProductDao>) linker.requestBinding("com.bririno.core.data.peristance.dao.ProductDao", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(productPersistor);
  }

  @Override
  public SaveProductInteractor get() {
    // Whatever the module method returns goes straight back to the caller; the binding adds no
    // wrapping.
    return module.provideSaveProductsInteractor(bus.get(), productPersistor.get());
  }
}
