/*
 * Creates a ShareProductFragment through its no-argument constructor and injects it for Dagger:
 * the fragment's presenter field is filled from the SharePresenter binding, and the object is then
 * passed to the members binding of BaseDaggerFragment. attach must run before get or
 * injectMembers, because both bindings stay null until the linker resolves them. getDependencies
 * reports both bindings as members-injection dependencies, so the graph can check them before any
 * fragment is built.
 */
package com.bririno.modules.products.operations.create.share;

import com.bririno.ui.base.BaseDaggerFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<ShareProductFragment>} implementation which creates the fragment
 * and injects its annotated fields, then the members of its supertype.
 */
public final class ShareProductFragment$$InjectAdapter extends Binding<ShareProductFragment> implements MembersInjector<ShareProductFragment>, Provider<ShareProductFragment> {
    private Binding<SharePresenter> presenter;
    private Binding<BaseDaggerFragment> supertype;

    public ShareProductFragment$$InjectAdapter() {
        // The first key serves provide requests and the members-prefixed key serves field
        // injection. False marks the binding as not a singleton, so each get() builds a new
        // fragment.
        super("com.bririno.modules.products.operations.create.share.ShareProductFragment", "members/com.bririno.modules.products.operations.create.share.ShareProductFragment", false, ShareProductFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        presenter = (Binding<SharePresenter>)linker.requestBinding("com.bririno.modules.products.operations.create.share.SharePresenter", ShareProductFragment.class, getClass().getClassLoader());
        // Requested by its members key, so this binding injects BaseDaggerFragment's fields into
        // an existing object and never creates one.
        supertype = (Binding<BaseDaggerFragment>)linker.requestBinding("members/com.bririno.ui.base.BaseDaggerFragment", ShareProductFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(presenter);
        injectMembersBindings.add(supertype);
    }

    @Override
    public ShareProductFragment get() {
        ShareProductFragment result = new ShareProductFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(ShareProductFragment object) {
        object.presenter = presenter.get();
        // The subclass field is set first, and the superclass fields are injected after it.
        supertype.injectMembers(object);
    }

}
