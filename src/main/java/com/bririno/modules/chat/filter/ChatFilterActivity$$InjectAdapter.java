/*
 * Builds ChatFilterActivity objects for Dagger and fills their injected fields: attach looks up
 * bindings for the presenter, Picasso and BaseActivity's members, getDependencies reports them to
 * the linker, and injectMembers copies the values in.
 */
package com.bririno.modules.chat.filter;

import com.bririno.ui.base.BaseActivity;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for members of class com.bririno.modules.chat.filter.ChatFilterActivity. Also
 * provides implementations to instances of the class.
 */
public final class ChatFilterActivity$$InjectAdapter extends Binding<ChatFilterActivity> implements MembersInjector<ChatFilterActivity>, Provider<ChatFilterActivity> {
  private Binding<ChatFilterPresenter> presenter;
  private Binding<Picasso> picasso;
  private Binding<BaseActivity> supertype;

  public ChatFilterActivity$$InjectAdapter() {
    // The first key serves get, the "members/" key serves injectMembers; false means no single
    // shared instance.
    super("com.bririno.modules.chat.filter.ChatFilterActivity", "members/com.bririno.modules.chat.filter.ChatFilterActivity", false, ChatFilterActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    presenter = (Binding<ChatFilterPresenter>) linker.requestBinding("com.bririno.modules.chat.filter.ChatFilterPresenter", ChatFilterActivity.class, getClass().getClassLoader());
    picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", ChatFilterActivity.class, getClass().getClassLoader());
    // The members key with false, true asks for BaseActivity's field injection without requiring
    // that it have injected fields, so base-class fields are filled in the same pass.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.bririno.ui.base.BaseActivity", ChatFilterActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go to injectMembersBindings because they fill fields, never constructor arguments.
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(picasso);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ChatFilterActivity get() {
    ChatFilterActivity result = new ChatFilterActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ChatFilterActivity object) {
    object.presenter = presenter.get();
    object.picasso = picasso.get();
    // This class's fields are set first, then BaseActivity's through its own binding; attach must
    // have run, or these bindings are null.
    supertype.injectMembers(object);
  }

}
