/*
 * Dagger binding that answers requests for ProductPhotoPagerPresenter by calling the module's
 * provideProductPhotoPagerPresenter. It passes the AnalyticsWrapper binding that attach resolved,
 * so attach must run before get.
 */
package com.bririno.modules.products.photo_pager;

import com.bririno.io.ganalytics.AnalyticsWrapper;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} implementation which satisfies Dagger's required API while
 * delegating injection requests to the {@code @Provides} methods of a
 * {@link Module Module}.
 */
public final class ProductPhotoPagerModule$$ModuleAdapter$ProvideProductPhotoPagerPresenterProvidesAdapter extends ProvidesBinding<ProductPhotoPagerPresenter> implements Provider<ProductPhotoPagerPresenter> {
  private final ProductPhotoPagerModule module;

  private Binding<AnalyticsWrapper> analyticsWrapper;

  public ProductPhotoPagerModule$$ModuleAdapter$ProvideProductPhotoPagerPresenterProvidesAdapter(ProductPhotoPagerModule module) {
    // The key is the presenter type, false means not a singleton, and the module class and method
    // names identify where the binding comes from.
    super("com.bririno.modules.products.photo_pager.ProductPhotoPagerPresenter", false, "com.bririno.modules.products.photo_pager.ProductPhotoPagerModule", "provideProductPhotoPagerPresenter");
    this.module = module;
    // Marks the binding as coming from a library module, matching library = true on the module.
    setLibrary(true);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    analyticsWrapper = (Binding<AnalyticsWrapper>) linker.requestBinding("com.bririno.io.ganalytics.AnalyticsWrapper", ProductPhotoPagerModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed under getBindings because the wrapper is a method argument, not an injected field.
    getBindings.add(analyticsWrapper);
  }

  @Override public ProductPhotoPagerPresenter get() {
    // Each call creates a new presenter, since the binding is not a singleton.
    return module.provideProductPhotoPagerPresenter(analyticsWrapper.get());
  }
}
