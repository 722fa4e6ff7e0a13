/*
 * Lets the dependency graph both create and field-inject EditSearchAlertActivity. attach looks up
 * three bindings by string key and getDependencies reports them for graph validation.
 * injectMembers then copies the presenter and composer into the activity and hands it to the
 * BaseActivity members binding. attach must run before get or injectMembers, because until then
 * the binding fields are null.
 */
package com.bririno.modules.search.search_alert.operations.edit;

import com.bririno.modules.search.SearchTextComposer;
import com.bririno.ui.base.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class EditSearchAlertActivity$$InjectAdapter extends Binding<EditSearchAlertActivity> implements Provider<EditSearchAlertActivity>, MembersInjector<EditSearchAlertActivity> {
  private Binding<EditSearchAlertPresenter> presenter;
  private Binding<SearchTextComposer> searchTextComposer;
  private Binding<BaseActivity> supertype;

  public EditSearchAlertActivity$$InjectAdapter() {
    // The provide key is the class name, and the members key adds the members/ prefix; false marks
    // the binding as not singleton, so every get builds a new activity.
    super("com.bririno.modules.search.search_alert.operations.edit.EditSearchAlertActivity", "members/com.bririno.modules.search.search_alert.operations.edit.EditSearchAlertActivity", false, EditSearchAlertActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    presenter = (Binding<EditSearchAlertPresenter>) linker.requestBinding("com.bririno.modules.search.search_alert.operations.edit.EditSearchAlertPresenter", EditSearchAlertActivity.class, getClass().getClassLoader());
    searchTextComposer = (Binding<SearchTextComposer>) linker.requestBinding("com.bririno.modules.search.SearchTextComposer", EditSearchAlertActivity.class, getClass().getClassLoader());
    // Requests the superclass members binding with mustHaveInjections false and library true, so
    // linking succeeds even if BaseActivity declares no injected fields.
    supertype = (Binding<BaseActivity>)(Binding<?>)linker.requestBinding("members/com.bririno.ui.base.BaseActivity", EditSearchAlertActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go into the members set rather than the get set, because they are only read while
    // injecting fields.
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(searchTextComposer);
    injectMembersBindings.add(supertype);
  }

  @Override
  public EditSearchAlertActivity get() {
    EditSearchAlertActivity result = new EditSearchAlertActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(EditSearchAlertActivity object) {
    object.presenter = presenter.get();
    object.searchTextComposer = searchTextComposer.get();
    // Superclass fields are filled after this class's own two fields.
    supertype.injectMembers(object);
  }

}
