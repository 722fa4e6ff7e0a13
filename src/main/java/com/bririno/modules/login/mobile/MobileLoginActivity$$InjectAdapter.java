/*
 * Dagger 1 binding that creates and field-injects MobileLoginActivity. attach resolves three
 * bindings by key: the presenter, the Wizard and BaseActivity's members. get builds a new activity
 * and runs injectMembers, which sets the two fields and then hands the object to the BaseActivity
 * members binding. attach must run before get or injectMembers, because the bindings stay null
 * until then.
 */
package com.bririno.modules.login.mobile;

import com.bririno.ui.base.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import me.panavtec.wizard.Wizard;

public final class MobileLoginActivity$$InjectAdapter
    extends Binding<MobileLoginActivity>
    implements MembersInjector<MobileLoginActivity>, Provider<MobileLoginActivity> {

    private Binding<MobileLoginPresenter> presenter;
    private Binding<Wizard> wizard;
    private Binding<BaseActivity> supertype;

    public MobileLoginActivity$$InjectAdapter() {
        // The false marks the activity as not a singleton, so each get returns a new instance. The
        // members/ key names injection into an object that already exists.
        super("com.bririno.modules.login.mobile.MobileLoginActivity", "members/com.bririno.modules.login.mobile.MobileLoginActivity", false, MobileLoginActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        presenter = (Binding<MobileLoginPresenter>) linker.requestBinding("com.bririno.modules.login.mobile.MobileLoginPresenter", MobileLoginActivity.class, getClass().getClassLoader());
        wizard = (Binding<Wizard>) linker.requestBinding("me.panavtec.wizard.Wizard", MobileLoginActivity.class, getClass().getClassLoader());
        // The extra flags are mustHaveInjections false and library true, so BaseActivity is
        // accepted even if it declares no @Inject members.
        supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.bririno.ui.base.BaseActivity", MobileLoginActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> injectionDependencies, Set<Binding<?>> moduleDependencies) {
        moduleDependencies.add(presenter);
        moduleDependencies.add(wizard);
        moduleDependencies.add(supertype);
    }

    @Override
    public MobileLoginActivity get() {
        MobileLoginActivity MobileLoginActivity = new MobileLoginActivity();
        injectMembers(MobileLoginActivity);
        return MobileLoginActivity;
    }

    @Override
    public void injectMembers(MobileLoginActivity object) {
        object.presenter = presenter.get();
        object.wizard = wizard.get();
        // Superclass fields are filled after this class's own two fields.
        supertype.injectMembers(object);
    }

}
