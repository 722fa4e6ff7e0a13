/*
 * Dagger 1 binding that builds MobileVerificationFragment instances and fills their injected
 * fields. attach must run first to resolve the presenter binding and the BaseDaggerFragment
 * members binding. getDependencies reports both as member-injection dependencies. injectMembers
 * sets the presenter, then delegates to the superclass binding so inherited fields are filled as
 * well.
 */
package com.bririno.modules.login.mobile.verification;

import com.bririno.ui.base.BaseDaggerFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class MobileVerificationFragment$$InjectAdapter extends Binding<MobileVerificationFragment> implements MembersInjector<MobileVerificationFragment>, Provider<MobileVerificationFragment> {
    private Binding<MobileVerificationPresenter> presenter;
    private Binding<BaseDaggerFragment> supertype;

    public MobileVerificationFragment$$InjectAdapter() {
        // Provision key is the class name and the members key carries the members/ prefix; false
        // marks the binding as not a singleton.
        super("com.bririno.modules.login.mobile.verification.MobileVerificationFragment", "members/com.bririno.modules.login.mobile.verification.MobileVerificationFragment", false, MobileVerificationFragment.class);
    }

    public void attach(Linker linker) {
        this.presenter = (Binding<MobileVerificationPresenter>) linker.requestBinding("com.bririno.modules.login.mobile.verification.MobileVerificationPresenter", MobileVerificationFragment.class, getClass().getClassLoader());
        // The extra flags request the superclass members binding as a library binding that need
        // not have injections of its own.
        this.supertype = (Binding<BaseDaggerFragment>) linker.requestBinding("members/com.bririno.ui.base.BaseDaggerFragment", MobileVerificationFragment.class, getClass().getClassLoader(), false, true);
    }

    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(this.presenter);
        injectMembersBindings.add(this.supertype);
    }

    public MobileVerificationFragment get() {
        // Uses the no-argument constructor, then injects members before returning.
        MobileVerificationFragment result = new MobileVerificationFragment();
        injectMembers(result);
        return result;
    }

    public void injectMembers(MobileVerificationFragment object) {
        object.presenter = this.presenter.get();
        this.supertype.injectMembers(object);
    }
}
