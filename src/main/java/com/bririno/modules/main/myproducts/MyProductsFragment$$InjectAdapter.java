/*
 * Lets Dagger create and fill a MyProductsFragment. attach looks up the presenter, Picasso and
 * base-fragment member bindings through the linker, and getDependencies reports them to the graph.
 * get or injectMembers then copies the resolved values into the fragment. attach must run before
 * get or injectMembers, since both read the bindings it stores.
 */
package com.bririno.modules.main.myproducts;

import com.bririno.ui.base.BaseDaggerFragment;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A Dagger adapter for the
 * {@link com.bririno.modules.main.myproducts.MyProductsFragment} class.
 *
 * @see dagger.internal.ModuleAdapter
 */
public final class MyProductsFragment$$InjectAdapter extends Binding<MyProductsFragment>
        implements MembersInjector<MyProductsFragment>, Provider<MyProductsFragment> {
    /**
     * Resolved in attach; each get() call here hands back the instance for the fragment's
     * presenter field.
     */
    private Binding<MyProductsPresenter> presenter;
    private Binding<Picasso> picasso;
    /**
     * Injects the fields BaseDaggerFragment declares, not a BaseDaggerFragment instance.
     */
    private Binding<BaseDaggerFragment> supertype;

    public MyProductsFragment$$InjectAdapter() {
        // The first key is the provide key and the second the members-injection key; false marks
        // the binding as not a singleton.
        super("com.bririno.modules.main.myproducts.MyProductsFragment",
              "members/com.bririno.modules.main.myproducts.MyProductsFragment",
              false,
              MyProductsFragment.class);
    }

    @Override public void attach(Linker linker) {
        this.presenter = (Binding<MyProductsPresenter>) linker.requestBinding("com.bririno.modules.main.myproducts.MyProductsPresenter",
                                  MyProductsFragment.class,
                                  getClass().getClassLoader());
        this.picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", MyProductsFragment.class,
                                getClass().getClassLoader());
        // A members/ key asks for the superclass's field injector rather than for an instance to
        // provide.
        this.supertype = (Binding<BaseDaggerFragment>) linker.requestBinding("members/com.bririno.ui.base.BaseDaggerFragment",
                                  MyProductsFragment.class,
                                  getClass().getClassLoader(),
                                  false, true);
    }

    @Override public void getDependencies(
        Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
        // All three go into the members set and none into the get set, because get() builds the
        // fragment with its no-argument constructor.
        injectMembersBindings.add(this.presenter);
        injectMembersBindings.add(this.picasso);
        injectMembersBindings.add(this.supertype);
    }

    @Override public MyProductsFragment get() {
        MyProductsFragment result = new MyProductsFragment();
        injectMembers(result);
        return result;
    }

    @Override public void injectMembers(MyProductsFragment object) {
        object.presenter = this.presenter.get();
        object.picasso = this.picasso.get();
        // Fills this class's two fields first, then hands the same object to the superclass
        // injector for its inherited fields.
        this.supertype.injectMembers(object);
    }
}
