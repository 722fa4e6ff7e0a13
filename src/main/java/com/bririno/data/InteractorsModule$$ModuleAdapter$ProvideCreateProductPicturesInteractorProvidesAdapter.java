/*
 * Supplies CreateProductPicturesInteractor by calling the module's
 * provideCreateProductPicturesInteractor with the event bus and synchronous API service. attach
 * looks both up by key, getDependencies reports them, and get calls the module method again on
 * each request.
 */
package com.bririno.data;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.products.CreateProductPicturesInteractor;
import com.bririno.core.io.bririno_api.BririnoServiceSync;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideCreateProductPicturesInteractorProvidesAdapter extends ProvidesBinding<CreateProductPicturesInteractor>
    implements Provider<CreateProductPicturesInteractor> {
  private Binding<EventBus> bus;
  private Binding<BririnoServiceSync> bririnoService;
  private final InteractorsModule module;

  public InteractorsModule$$ModuleAdapter$ProvideCreateProductPicturesInteractorProvidesAdapter(InteractorsModule module) {
    // The key must equal CreateProductPicturesInteractor's fully qualified name for injection
    // sites to find this binding; the last two arguments name the module and its provider method.
    super("com.bririno.core.interactors.products.CreateProductPicturesInteractor", false, "com.bririno.data.InteractorsModule", "provideCreateProductPicturesInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", InteractorsModule.class, getClass().getClassLoader());
    bririnoService = (Binding<BririnoServiceSync>) linker.requestBinding("com.bririno.core.io.bririno_api.BririnoServiceSync", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> injectMembersBindings) {
    dependencies.add(bus);
    dependencies.add(bririnoService);
  }

  @Override public CreateProductPicturesInteractor get() {
    // Pulls each dependency at call time, so a get before attach fails on the null fields.
    return module.provideCreateProductPicturesInteractor(bus.get(), bririnoService.get());
  }
}
