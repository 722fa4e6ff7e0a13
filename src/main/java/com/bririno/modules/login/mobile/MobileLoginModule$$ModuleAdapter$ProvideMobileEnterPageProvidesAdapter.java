/*
 * Provides a MobileEnterWizardPage by calling MobileLoginModule.provideMobileEnterPage with the
 * ActionBarActivity binding resolved in attach.
 */
package com.bririno.modules.login.mobile;

import android.support.v7.app.ActionBarActivity;

import com.bririno.modules.login.mobile.enter.MobileEnterWizardPage;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class MobileLoginModule$$ModuleAdapter$ProvideMobileEnterPageProvidesAdapter
    extends ProvidesBinding<MobileEnterWizardPage>
    implements Provider<MobileEnterWizardPage> {

    private final MobileLoginModule module;
    private Binding<ActionBarActivity> activity;

    public MobileLoginModule$$ModuleAdapter$ProvideMobileEnterPageProvidesAdapter(MobileLoginModule module) {
        // The true marks the result as a singleton, so the graph builds one enter page and reuses
        // it for every request, including the Wizard's.
        super("com.bririno.modules.login.mobile.enter.MobileEnterWizardPage", true, "com.bririno.modules.login.mobile.MobileLoginModule", "provideMobileEnterPage");
        this.module = module;
        // As a library binding, it is not reported as unused when the full graph is validated.
        setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
        activity = (Binding<ActionBarActivity>) linker.requestBinding("android.support.v7.app.ActionBarActivity", MobileLoginModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> injectionDependencies, Set<Binding<?>> moduleDependencies) {
        // Listing the activity lets the linker resolve it before get is called.
        injectionDependencies.add(activity);
    }

    @Override
    public MobileEnterWizardPage get() {
        return module.provideMobileEnterPage(activity.get());
    }
}
