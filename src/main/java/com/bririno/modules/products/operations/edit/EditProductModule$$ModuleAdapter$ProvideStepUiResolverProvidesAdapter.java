/*
 * Binds InformationStepFragment's nested InformationStepResolver type to the resolver that the
 * module builds around the Wizard. attach looks up the Wizard binding, getDependencies exposes it
 * for validation, and get reads it and passes it to provideStepUiResolver.
 */
package com.bririno.modules.products.operations.edit;

import com.bririno.modules.products.operations.common.information.InformationStepFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import me.panavtec.wizard.Wizard;

public final class EditProductModule$$ModuleAdapter$ProvideStepUiResolverProvidesAdapter extends ProvidesBinding<InformationStepFragment.InformationStepResolver> implements Provider<InformationStepFragment.InformationStepResolver> {
    private final EditProductModule module;

    private Binding<Wizard> wizard;

    public EditProductModule$$ModuleAdapter$ProvideStepUiResolverProvidesAdapter(EditProductModule module) {
        // Because this binding is a singleton, the resolver is built once. It holds the same
        // Wizard instance that the camera resolver receives, since the Wizard binding is a
        // singleton too.
        super("com.bririno.modules.products.operations.common.information.InformationStepFragment$InformationStepResolver", true, "com.bririno.modules.products.operations.edit.EditProductModule", "provideStepUiResolver");
        this.module = module;
        setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
        wizard = (Binding<Wizard>) linker.requestBinding("me.panavtec.wizard.Wizard", EditProductModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(wizard);
    }

    @Override
    public InformationStepFragment.InformationStepResolver get() {
        return module.provideStepUiResolver(wizard.get());
    }
}
