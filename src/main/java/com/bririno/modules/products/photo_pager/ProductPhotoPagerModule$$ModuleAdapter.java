/*
 * Registry entry for ProductPhotoPagerModule. It names the activity's members as the module's only
 * injection target, lists no static injections or includes, and contributes the single presenter
 * binding.
 */
package com.bririno.modules.products.photo_pager;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@link Module Modules} and their resolved includes.
 */
public final class ProductPhotoPagerModule$$ModuleAdapter extends ModuleAdapter<ProductPhotoPagerModule> {
  private static final String[] INJECTS = { "members/com.bririno.modules.products.photo_pager.ProductPhotoPagerActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ProductPhotoPagerModule$$ModuleAdapter() {
    // false means the module does not override other bindings. The two true values mark it
    // complete and a library, matching its @Module annotation.
    super(ProductPhotoPagerModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup map, ProductPhotoPagerModule module) {
    map.contributeProvidesBinding("com.bririno.modules.products.photo_pager.ProductPhotoPagerPresenter", new ProductPhotoPagerModule$$ModuleAdapter$ProvideProductPhotoPagerPresenterProvidesAdapter(module));
  }
}
