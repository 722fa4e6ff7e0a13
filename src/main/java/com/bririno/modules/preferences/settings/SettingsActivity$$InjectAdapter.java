/*
 * Lets Dagger build and fill in a SettingsActivity. attach looks up two bindings from the Linker:
 * the presenter binding and the BaseActivity member injector. getDependencies reports both as
 * members-injection dependencies. injectMembers assigns the presenter and then runs the superclass
 * injector. attach must run before get or injectMembers, because both read the fields it sets.
 */
package com.bririno.modules.preferences.settings;

import com.bririno.ui.base.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binding that injects the {@link javax.inject.Inject}-annotated fields of
 * {@link com.bririno.modules.preferences.settings.SettingsActivity}.
 */
public final class SettingsActivity$$InjectAdapter extends Binding<SettingsActivity>
        implements MembersInjector<SettingsActivity>, Provider<SettingsActivity> {
    private Binding<SettingsPresenter> presenter;
    private Binding<BaseActivity> supertype;

    public SettingsActivity$$InjectAdapter() {
        // The first key provides the class and the "members/" key names its member injector. false
        // means instances are not kept as a singleton.
        super(
                "com.bririno.modules.preferences.settings.SettingsActivity",
                "members/com.bririno.modules.preferences.settings.SettingsActivity",
                false,
                SettingsActivity.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        presenter = (Binding<SettingsPresenter>) linker.requestBinding(
                "com.bririno.modules.preferences.settings.SettingsPresenter",
                SettingsActivity.class,
                getClass().getClassLoader());
        // Requested by its "members/" key, so it injects BaseActivity's fields into this activity
        // and does not create a BaseActivity.
        supertype = (Binding<BaseActivity>) linker.requestBinding(
                "members/com.bririno.ui.base.BaseActivity",
                SettingsActivity.class,
                getClass().getClassLoader(),
                false,
                true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(presenter);
        injectMembersBindings.add(supertype);
    }

    @Override
    public SettingsActivity get() {
        SettingsActivity result = new SettingsActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(SettingsActivity object) {
        object.presenter = presenter.get();
        // The subclass field is set first and the inherited fields second, both on the same
        // instance.
        supertype.injectMembers(object);
    }
}
