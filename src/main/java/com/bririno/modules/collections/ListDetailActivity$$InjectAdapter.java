/*
 * Connects ListDetailActivity to Dagger's graph. attach resolves bindings for the presenter, for
 * Picasso and for the BaseActivity members, and injectMembers fills the two fields before passing
 * the object on to the BaseActivity binding. get builds an activity with the no-argument
 * constructor and injects it.
 */
package com.bririno.modules.collections;

import com.bririno.ui.base.BaseActivity;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ListDetailActivity$$InjectAdapter extends Binding<ListDetailActivity> implements Provider<ListDetailActivity>, MembersInjector<ListDetailActivity> {
  private Binding<ListDetailPresenter> presenter;
  private Binding<Picasso> picasso;
  private Binding<BaseActivity> supertype;

  public ListDetailActivity$$InjectAdapter() {
    // The false argument marks the binding as not a singleton; the two keys are the provide key
    // and the members key for ListDetailActivity.
    super("com.bririno.modules.collections.ListDetailActivity", "members/com.bririno.modules.collections.ListDetailActivity", false, ListDetailActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // attach must run before get or injectMembers, because these fields stay null until the linker
    // supplies them.
    presenter = (Binding<ListDetailPresenter>) linker.requestBinding("com.bririno.modules.collections.ListDetailPresenter", ListDetailActivity.class, getClass().getClassLoader());
    picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", ListDetailActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.bririno.ui.base.BaseActivity", ListDetailActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go into the members set and none into the get set, since they fill fields rather
    // than supply constructor arguments.
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(picasso);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ListDetailActivity get() {
    ListDetailActivity result = new ListDetailActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ListDetailActivity object) {
    object.presenter = presenter.get();
    object.picasso = picasso.get();
    // The activity's own fields are set first, and then the BaseActivity binding fills the
    // inherited ones.
    supertype.injectMembers(object);
  }
}
