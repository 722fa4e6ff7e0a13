/*
 * Registers every binding that EditProductModule provides with the object graph. The constructor
 * describes the module to the base class. getBindings creates one adapter per provides method, and
 * every adapter holds the same module instance, so all of them call methods on the one module
 * object that carries the product being edited.
 */
package com.bririno.modules.products.operations.edit;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class EditProductModule$$ModuleAdapter extends ModuleAdapter<EditProductModule> {
    /**
     * These members keys name the two classes listed in the module's injects, so the graph accepts
     * injection requests for EditProductActivity and InformationStepFragment.
     */
    private static final String[] INJECTS = { "members/com.bririno.modules.products.operations.edit.EditProductActivity", "members/com.bririno.modules.products.operations.common.information.InformationStepFragment" };
    private static final Class<?>[] STATIC_INJECTIONS = {  };
    private static final Class<?>[] INCLUDES = {  };

    public EditProductModule$$ModuleAdapter() {
        // The flags are overrides false, complete true and library true, which matches the @Module
        // declaration, where library is set and complete keeps its default.
        super(EditProductModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
    }

    @Override
    public void getBindings(BindingsGroup map, EditProductModule module) {
        // Each key must be the same string that the matching adapter passes to its superclass. For
        // nested types the key uses the dollar-separated name, as in the two resolver entries.
        map.contributeProvidesBinding("com.bririno.modules.products.operations.common.information.InformationStepWizardPage", new EditProductModule$$ModuleAdapter$ProvideCreateInformationStepWizardPageProvidesAdapter(module));
        map.contributeProvidesBinding("com.bririno.modules.products.operations.common.camera.CameraWizardPage", new EditProductModule$$ModuleAdapter$ProvideCameraFragmentWizardPageProvidesAdapter(module));
        map.contributeProvidesBinding("me.panavtec.wizard.Wizard", new EditProductModule$$ModuleAdapter$ProvideWizardProvidesAdapter(module));
        map.contributeProvidesBinding("com.bririno.modules.products.operations.common.information.AbstractProductPresenter", new EditProductModule$$ModuleAdapter$ProvideEditPresenterProvidesAdapter(module));
        map.contributeProvidesBinding("com.bririno.modules.products.operations.common.information.InformationStepFragment$InformationStepResolver", new EditProductModule$$ModuleAdapter$ProvideStepUiResolverProvidesAdapter(module));
        map.contributeProvidesBinding("com.bririno.modules.products.operations.common.camera.CameraFragment$CameraResolver", new EditProductModule$$ModuleAdapter$ProvideCameraResolverProvidesAdapter(module));
        map.contributeProvidesBinding("com.bririno.modules.products.operations.common.CommonProductModel", new EditProductModule$$ModuleAdapter$ProvideModelProvidesAdapter(module));
        map.contributeProvidesBinding("com.bririno.io.cache.ByteArrayLruCache", new EditProductModule$$ModuleAdapter$ProvideByteLruCacheProvidesAdapter(module));
        map.contributeProvidesBinding("com.bririno.modules.products.operations.common.information.InformationStepPresenter", new EditProductModule$$ModuleAdapter$ProvideInformationStepPresenterProvidesAdapter(module));
        map.contributeProvidesBinding("com.bririno.modules.products.operations.edit.EditProductPresenter", new EditProductModule$$ModuleAdapter$ProvideCreateProductPresenterProvidesAdapter(module));
    }
}
