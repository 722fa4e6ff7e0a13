/*
 * Provides a MobileVerificationWizardPage by passing the ActionBarActivity binding, resolved in
 * attach, to MobileLoginModule.provideMobileVerificationPage.
 */
package com.bririno.modules.login.mobile;

import android.support.v7.app.ActionBarActivity;

import com.bririno.modules.login.mobile.verification.MobileVerificationWizardPage;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class MobileLoginModule$$ModuleAdapter$ProvideMobileVerificationPageProvidesAdapter
    extends ProvidesBinding<MobileVerificationWizardPage>
    implements Provider<MobileVerificationWizardPage> {

    private final MobileLoginModule module;
    private Binding<ActionBarActivity> activity;

    public MobileLoginModule$$ModuleAdapter$ProvideMobileVerificationPageProvidesAdapter(MobileLoginModule module) {
        // The true makes this a singleton, so the Wizard and any other consumer get the same
        // verification page.
        super("com.bririno.modules.login.mobile.verification.MobileVerificationWizardPage", true, "com.bririno.modules.login.mobile.MobileLoginModule", "provideMobileVerificationPage");
        this.module = module;
        // Flagged as a library binding, so validation of the full graph does not report it as
        // unused.
        setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
        activity = (Binding<ActionBarActivity>) linker.requestBinding("android.support.v7.app.ActionBarActivity", MobileLoginModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> injectionDependencies, Set<Binding<?>> moduleDependencies) {
        // Declaring the activity lets the linker resolve it before get runs.
        injectionDependencies.add(activity);
    }

    @Override
    public MobileVerificationWizardPage get() {
        return module.provideMobileVerificationPage(activity.get());
    }
}
