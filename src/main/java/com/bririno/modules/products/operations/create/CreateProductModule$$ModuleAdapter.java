/*
 * The module adapter registers one binding per provider method of CreateProductModule and tells
 * Dagger which classes this module can inject into. When the graph is built, Dagger calls
 * getBindings with the module instance, and every binding created there holds that same instance.
 * As a result, every provider reads the same group field.
 */
package com.bririno.modules.products.operations.create;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class CreateProductModule$$ModuleAdapter extends ModuleAdapter<CreateProductModule> {
  private static final String[] INJECTS = { "members/com.bririno.modules.products.operations.create.CreateProductActivity", "members/com.bririno.modules.products.operations.common.information.InformationStepFragment", };

  /**
   * This module has no static injections and no included modules, so both arrays are empty.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { };

  public CreateProductModule$$ModuleAdapter() {
    // The arguments are the module class, injectable keys, static injections, overrides=false,
    // includes, complete=true and library=true. Because library=true, bindings that nothing
    // injects are not reported as errors.
    super(CreateProductModule.class, INJECTS, STATIC_INJECTIONS, false /* overrides */, INCLUDES, true /* complete */, true /* library */);
  }

  @Override
  public void getBindings(BindingsGroup map, CreateProductModule module) {
    // Each binding is registered under the same key it passes to its own super constructor. If the
    // key here and the key in the adapter differ, lookups for that type cannot find the binding.
    map.contributeProvidesBinding("com.bririno.modules.products.operations.common.camera.CameraWizardPage", new CreateProductModule$$ModuleAdapter$ProvideCameraWizardPageProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.modules.products.operations.common.information.InformationStepWizardPage", new CreateProductModule$$ModuleAdapter$ProvideCreateInformationStepWizardPageProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.modules.products.operations.create.share.ShareProductWizardPage", new CreateProductModule$$ModuleAdapter$ProvideShareWizardPageProvidesAdapter(module));
    map.contributeProvidesBinding("me.panavtec.wizard.Wizard", new CreateProductModule$$ModuleAdapter$ProvideWizardProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.modules.products.operations.common.CommonProductModel", new CreateProductModule$$ModuleAdapter$ProvideModelProvidesAdapter(module));
    // Two bindings call module methods named provideCreateProductPresenter: this one, keyed by
    // AbstractProductPresenter, and the one below, keyed by CreateProductPresenter. Their keys
    // keep them apart.
    map.contributeProvidesBinding("com.bririno.modules.products.operations.common.information.AbstractProductPresenter", new CreateProductModule$$ModuleAdapter$ProvideCreateProductPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.modules.products.operations.common.camera.CameraFragment$CameraResolver", new CreateProductModule$$ModuleAdapter$ProvideCameraUiResolverProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.modules.products.operations.common.information.InformationStepFragment$InformationStepResolver", new CreateProductModule$$ModuleAdapter$ProvideStepUiResolverProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.io.cache.ByteArrayLruCache", new CreateProductModule$$ModuleAdapter$ProvideByteLruCacheProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.modules.products.operations.common.information.InformationStepPresenter", new CreateProductModule$$ModuleAdapter$ProvideInformationStepPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.modules.products.operations.create.CreateProductPresenter", new CreateProductModule$$ModuleAdapter$ProvideCreateProductPresenterProvidesAdapter2(module));
  }
}
