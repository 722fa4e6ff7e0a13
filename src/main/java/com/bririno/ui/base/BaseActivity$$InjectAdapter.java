/*
 * Supplies Dagger's members-injection binding for BaseActivity. attach resolves the AppContainer
 * binding through the linker, and getDependencies reports it as a member dependency. injectMembers
 * copies that binding's value into the activity's appContainer field, so attach must run before
 * injectMembers.
 */
package com.bririno.ui.base;

import com.bririno.ui.AppContainer;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class BaseActivity$$InjectAdapter extends Binding<BaseActivity> implements MembersInjector<BaseActivity> {
  private Binding<AppContainer> appContainer;

  public BaseActivity$$InjectAdapter() {
    super(null, "members/com.bririno.ui.base.BaseActivity", false, com.bririno.ui.base.BaseActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    appContainer = (Binding<AppContainer>) linker.requestBinding("com.bririno.ui.AppContainer", com.bririno.ui.base.BaseActivity.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(appContainer);
  }

  @Override
  public void injectMembers(BaseActivity object) {
    object.appContainer = appContainer.get();
  }
}
