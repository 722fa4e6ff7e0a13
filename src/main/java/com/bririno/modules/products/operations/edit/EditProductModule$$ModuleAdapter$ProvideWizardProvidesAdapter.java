/*
 * Supplies the Wizard for the edit flow, built from the activity and the two wizard pages. attach
 * requests the ActionBarActivity, information-step page and camera page bindings, and
 * getDependencies reports all three. get passes them to provideWizard, which hands them to
 * Wizard.Builder with the activity's content container id.
 */
package com.bririno.modules.products.operations.edit;

import android.support.v7.app.ActionBarActivity;

import com.bririno.modules.products.operations.common.camera.CameraWizardPage;
import com.bririno.modules.products.operations.common.information.InformationStepWizardPage;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import me.panavtec.wizard.Wizard;

public final class EditProductModule$$ModuleAdapter$ProvideWizardProvidesAdapter extends ProvidesBinding<Wizard> implements Provider<Wizard> {
    private final EditProductModule module;

    private Binding<ActionBarActivity> activity;
    private Binding<InformationStepWizardPage> createInformationStepWizardPage;
    private Binding<CameraWizardPage> cameraWizardPage;

    public EditProductModule$$ModuleAdapter$ProvideWizardProvidesAdapter(EditProductModule module) {
        // The binding is marked singleton, so the two resolvers that depend on the Wizard receive
        // the same instance.
        super("me.panavtec.wizard.Wizard", true, "com.bririno.modules.products.operations.edit.EditProductModule", "provideWizard");
        this.module = module;
        setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
        activity = (Binding<ActionBarActivity>) linker.requestBinding("android.support.v7.app.ActionBarActivity", EditProductModule.class, getClass().getClassLoader());
        createInformationStepWizardPage = (Binding<InformationStepWizardPage>) linker.requestBinding("com.bririno.modules.products.operations.common.information.InformationStepWizardPage", EditProductModule.class, getClass().getClassLoader());
        cameraWizardPage = (Binding<CameraWizardPage>) linker.requestBinding("com.bririno.modules.products.operations.common.camera.CameraWizardPage", EditProductModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(activity);
        getBindings.add(createInformationStepWizardPage);
        getBindings.add(cameraWizardPage);
    }

    @Override
    public Wizard get() {
        // The information-step page passed here is the same singleton that both presenters call
        // getFragment on.
        return module.provideWizard(activity.get(), createInformationStepWizardPage.get(), cameraWizardPage.get());
    }
}
