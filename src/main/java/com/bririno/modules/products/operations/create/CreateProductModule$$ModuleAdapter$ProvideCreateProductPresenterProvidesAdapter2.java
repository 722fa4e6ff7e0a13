/*
 * A Dagger binding supplies a CreateProductPresenter by passing the event bus and the analytics
 * wrapper to the module's two-argument provideCreateProductPresenter. attach, getDependencies and
 * get follow the same resolve, report and build order as the other bindings for this module.
 */
package com.bririno.modules.products.operations.create;

import com.bririno.core.domain.EventBus;
import com.bririno.io.ganalytics.AnalyticsWrapper;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link ProvidesBinding @Provides} method's binding.
 */
public final class CreateProductModule$$ModuleAdapter$ProvideCreateProductPresenterProvidesAdapter2 extends ProvidesBinding<CreateProductPresenter>
    implements Provider<CreateProductPresenter> {
  private final CreateProductModule module;
  private Binding<EventBus> bus;
  private Binding<AnalyticsWrapper> analyticsWrapper;

  public CreateProductModule$$ModuleAdapter$ProvideCreateProductPresenterProvidesAdapter2(
      CreateProductModule module) {
    // The method name is the same as the fourteen-argument provider's. The two are told apart only
    // by their return-type keys: CreateProductPresenter here, AbstractProductPresenter there. The
    // false flag gives each injection a new presenter.
    super("com.bririno.modules.products.operations.create.CreateProductPresenter", false, "com.bririno.modules.products.operations.create.CreateProductModule", "provideCreateProductPresenter");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", CreateProductModule.class, getClass().getClassLoader());
    // Both the EventBus and the AnalyticsWrapper are bound outside this module.
    analyticsWrapper = (Binding<AnalyticsWrapper>) linker.requestBinding("com.bririno.io.ganalytics.AnalyticsWrapper", CreateProductModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(analyticsWrapper);
  }

  @Override
  public CreateProductPresenter get() {
    // The argument order is bus, then analyticsWrapper, matching the two-parameter overload.
    return module.provideCreateProductPresenter(bus.get(), analyticsWrapper.get());
  }
}
