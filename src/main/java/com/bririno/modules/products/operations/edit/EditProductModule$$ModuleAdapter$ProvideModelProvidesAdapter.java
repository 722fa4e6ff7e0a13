/*
 * Supplies the singleton product model by calling the module's provideModel, which takes no graph
 * dependencies, so this adapter needs no attach or getDependencies override.
 */
package com.bririno.modules.products.operations.edit;

import com.bririno.modules.products.operations.common.CommonProductModel;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class EditProductModule$$ModuleAdapter$ProvideModelProvidesAdapter extends ProvidesBinding<CommonProductModel> implements Provider<CommonProductModel> {
    private final EditProductModule module;

    public EditProductModule$$ModuleAdapter$ProvideModelProvidesAdapter(EditProductModule module) {
        // The true flag keeps one model per graph, and both presenters share it.
        super("com.bririno.modules.products.operations.common.CommonProductModel", true, "com.bririno.modules.products.operations.edit.EditProductModule", "provideModel");
        this.module = module;
        setLibrary(true);
    }

    @Override
    public CommonProductModel get() {
        return module.provideModel();
    }
}
