/*
 * Provides the singleton Wizard, which depends on the activity and both wizard pages. attach
 * resolves all three, and get passes them to provideWizard. As a result, the page singletons are
 * created or reused before the Wizard itself is built.
 */
package com.bririno.modules.login.mobile;

import android.support.v7.app.ActionBarActivity;

import com.bririno.modules.login.mobile.enter.MobileEnterWizardPage;
import com.bririno.modules.login.mobile.verification.MobileVerificationWizardPage;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import me.panavtec.wizard.Wizard;

public final class MobileLoginModule$$ModuleAdapter$ProvideWizardProvidesAdapter
    extends ProvidesBinding<Wizard>
    implements Provider<Wizard> {

    private final MobileLoginModule module;
    private Binding<ActionBarActivity> activity;
    private Binding<MobileEnterWizardPage> mobileEnterWizardPage;
    private Binding<MobileVerificationWizardPage> mobileVerificationWizardPage;

    public MobileLoginModule$$ModuleAdapter$ProvideWizardProvidesAdapter(MobileLoginModule module) {
        // The true means one Wizard per graph, and it is the instance that MobileLoginActivity
        // receives and starts.
        super("me.panavtec.wizard.Wizard", true, "com.bririno.modules.login.mobile.MobileLoginModule", "provideWizard");
        this.module = module;
        setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
        activity = (Binding<ActionBarActivity>) linker.requestBinding("android.support.v7.app.ActionBarActivity", MobileLoginModule.class, getClass().getClassLoader());
        mobileEnterWizardPage = (Binding<MobileEnterWizardPage>) linker.requestBinding("com.bririno.modules.login.mobile.enter.MobileEnterWizardPage", MobileLoginModule.class, getClass().getClassLoader());
        // The page bindings are this module's own singleton providers, so the Wizard holds the
        // same page objects injected anywhere else in the graph.
        mobileVerificationWizardPage = (Binding<MobileVerificationWizardPage>) linker.requestBinding("com.bririno.modules.login.mobile.verification.MobileVerificationWizardPage", MobileLoginModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> injectionDependencies, Set<Binding<?>> moduleDependencies) {
        injectionDependencies.add(activity);
        injectionDependencies.add(mobileEnterWizardPage);
        // All three are listed so the linker resolves them before get is called.
        injectionDependencies.add(mobileVerificationWizardPage);
    }

    @Override
    public Wizard get() {
        // Passes the enter page first and the verification page second, the order in which
        // provideWizard hands them to Wizard.Builder.
        return module.provideWizard(activity.get(), mobileEnterWizardPage.get(), mobileVerificationWizardPage.get());
    }
}
