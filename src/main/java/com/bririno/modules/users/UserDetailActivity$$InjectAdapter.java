/*
 * Dagger binding that creates and member-injects UserDetailActivity. attach asks the Linker for
 * the presenter, Picasso and BaseActivity members bindings, and it must run before get or
 * injectMembers read them. getDependencies reports all three as members-injection dependencies.
 */
package com.bririno.modules.users;

import com.bririno.ui.base.BaseActivity;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding for UserDetailActivity: it supplies the presenter and Picasso fields, then lets
 * BaseActivity inject its own members.
 */
public final class UserDetailActivity$$InjectAdapter extends Binding<UserDetailActivity> implements Provider<UserDetailActivity>, MembersInjector<UserDetailActivity> {
  private Binding<UserDetailPresenter> presenter;
  private Binding<Picasso> picasso;
  private Binding<BaseActivity> supertype;

  public UserDetailActivity$$InjectAdapter() {
    // Provides under the class name and injects under its members/ key; false marks the binding as
    // not a singleton.
    super("com.bririno.modules.users.UserDetailActivity", "members/com.bririno.modules.users.UserDetailActivity", false, UserDetailActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    presenter = (Binding<UserDetailPresenter>) linker.requestBinding("com.bririno.modules.users.UserDetailPresenter", UserDetailActivity.class, getClass().getClassLoader());
    picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", UserDetailActivity.class, getClass().getClassLoader());
    // The two extra flags make the supertype's members binding optional and library-level, so
    // BaseActivity need not have injections of its own.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.bririno.ui.base.BaseActivity", UserDetailActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(picasso);
    injectMembersBindings.add(supertype);
  }

  @Override
  public UserDetailActivity get() {
    UserDetailActivity result = new UserDetailActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(UserDetailActivity object) {
    object.presenter = presenter.get();
    object.picasso = picasso.get();
    // The activity's own fields are set first, then BaseActivity's members.
    supertype.injectMembers(object);
  }
}
