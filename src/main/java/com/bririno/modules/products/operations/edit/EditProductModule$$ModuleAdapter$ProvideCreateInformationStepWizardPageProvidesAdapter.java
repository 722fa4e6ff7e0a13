/*
 * Provides the single information-step wizard page, which is requested by the wizard, the edit
 * presenter and the information step presenter. It resolves the ActionBarActivity in attach and
 * passes it to the module's provideCreateInformationStepWizardPage when get runs.
 */
package com.bririno.modules.products.operations.edit;

import android.support.v7.app.ActionBarActivity;

import com.bririno.modules.products.operations.common.information.InformationStepWizardPage;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class EditProductModule$$ModuleAdapter$ProvideCreateInformationStepWizardPageProvidesAdapter extends ProvidesBinding<InformationStepWizardPage> implements Provider<InformationStepWizardPage> {
    private final EditProductModule module;

    private Binding<ActionBarActivity> activity;

    public EditProductModule$$ModuleAdapter$ProvideCreateInformationStepWizardPageProvidesAdapter(EditProductModule module) {
        // The singleton flag makes the wizard and both presenters receive the same page instance,
        // so the fragment each presenter gets through getFragment comes from the page the wizard
        // was built with.
        super("com.bririno.modules.products.operations.common.information.InformationStepWizardPage", true, "com.bririno.modules.products.operations.edit.EditProductModule", "provideCreateInformationStepWizardPage");
        this.module = module;
        setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
        activity = (Binding<ActionBarActivity>) linker.requestBinding("android.support.v7.app.ActionBarActivity", EditProductModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(activity);
    }

    @Override
    public InformationStepWizardPage get() {
        return module.provideCreateInformationStepWizardPage(activity.get());
    }
}
