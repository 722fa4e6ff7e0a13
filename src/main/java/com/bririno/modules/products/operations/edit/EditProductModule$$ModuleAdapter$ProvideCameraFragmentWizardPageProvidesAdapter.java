/*
 * Supplies the camera wizard page as a singleton, built by the module's
 * provideCameraFragmentWizardPage from the ActionBarActivity binding. attach must run before get,
 * because get reads the activity binding that attach fills in, and until then the field is null.
 */
package com.bririno.modules.products.operations.edit;

import android.support.v7.app.ActionBarActivity;

import com.bririno.modules.products.operations.common.camera.CameraWizardPage;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class EditProductModule$$ModuleAdapter$ProvideCameraFragmentWizardPageProvidesAdapter extends ProvidesBinding<CameraWizardPage> implements Provider<CameraWizardPage> {
    private final EditProductModule module;

    private Binding<ActionBarActivity> activity;

    public EditProductModule$$ModuleAdapter$ProvideCameraFragmentWizardPageProvidesAdapter(EditProductModule module) {
        // The true flag makes the graph reuse one page, so the Wizard, which is also a singleton,
        // is built around the same camera page instance.
        super("com.bririno.modules.products.operations.common.camera.CameraWizardPage", true, "com.bririno.modules.products.operations.edit.EditProductModule", "provideCameraFragmentWizardPage");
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
    public CameraWizardPage get() {
        // Reuse comes from the singleton flag passed to the superclass, not from this method,
        // which has the module build a new CameraWizardPage each time it runs.
        return module.provideCameraFragmentWizardPage(activity.get());
    }
}
