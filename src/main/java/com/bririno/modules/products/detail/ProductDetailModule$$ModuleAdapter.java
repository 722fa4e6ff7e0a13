/*
 * Registers ProductDetailModule with Dagger 1, naming ProductDetailActivity as its
 * member-injection target and contributing the single presenter binding.
 */
package com.bririno.modules.products.detail;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class ProductDetailModule$$ModuleAdapter extends ModuleAdapter<ProductDetailModule> {
  private static final String[] INJECTS = { "members/com.bririno.modules.products.detail.ProductDetailActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ProductDetailModule$$ModuleAdapter() {
    // No static injections or includes; the flags say the module does not override, and is
    // complete and a library.
    super(ProductDetailModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup map, ProductDetailModule module) {
    // A new provides adapter, bound to this module instance, is contributed under the presenter's
    // class-name key on each call.
    map.contributeProvidesBinding("com.bririno.modules.products.detail.ProductDetailPresenter", new ProductDetailModule$$ModuleAdapter$ProvideProductDetailPresenterProvidesAdapter(module));
  }
}
