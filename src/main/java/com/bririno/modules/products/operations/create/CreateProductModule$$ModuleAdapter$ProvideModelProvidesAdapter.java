/*
 * A Dagger binding supplies the CommonProductModel singleton from the module's provideModel. The
 * model carries the group passed to the module's constructor. Because the provider takes no
 * parameters, attach and getDependencies are not overridden.
 */
package com.bririno.modules.products.operations.create;

import com.bririno.modules.products.operations.common.CommonProductModel;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@link ProvidesBinding @Provides} method's binding.
 */
public final class CreateProductModule$$ModuleAdapter$ProvideModelProvidesAdapter extends ProvidesBinding<CommonProductModel>
    implements Provider<CommonProductModel> {
  private final CreateProductModule module;

  public CreateProductModule$$ModuleAdapter$ProvideModelProvidesAdapter(
      CreateProductModule module) {
    // With the true flag, one model instance is shared by both presenters that inject
    // CommonProductModel.
    super("com.bririno.modules.products.operations.common.CommonProductModel", true, "com.bririno.modules.products.operations.create.CreateProductModule", "provideModel");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public CommonProductModel get() {
    return module.provideModel();
  }
}
