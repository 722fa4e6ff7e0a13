/*
 * Dagger binding that builds a PaypalActivity and fills its injected fields. attach looks up the
 * presenter binding and the BaseActivity members binding through the Linker. getDependencies
 * reports both as members-injection dependencies. injectMembers sets the presenter and then hands
 * the same object to the superclass binding. attach must run before get or injectMembers, because
 * both read the fields it sets.
 */
package com.bririno.modules.preferences.paypal;

import com.bririno.ui.base.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class PaypalActivity$$InjectAdapter extends Binding<PaypalActivity> implements MembersInjector<PaypalActivity>, Provider<PaypalActivity> {
  private Binding<PaypalPresenter> presenter;
  private Binding<BaseActivity> supertype;

  public PaypalActivity$$InjectAdapter() {
    super("com.bririno.modules.preferences.paypal.PaypalActivity", "members/com.bririno.modules.preferences.paypal.PaypalActivity", false, com.bririno.modules.preferences.paypal.PaypalActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    presenter = (Binding<PaypalPresenter>) linker.requestBinding("com.bririno.modules.preferences.paypal.PaypalPresenter", com.bririno.modules.preferences.paypal.PaypalActivity.class, getClass().getClassLoader());
    // The members/ key gives a binding that only fills fields on an existing object and never
    // constructs one.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.bririno.ui.base.BaseActivity", com.bririno.modules.preferences.paypal.PaypalActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public PaypalActivity get() {
    PaypalActivity result = new PaypalActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PaypalActivity object) {
    object.presenter = presenter.get();
    // BaseActivity's fields are filled after the presenter, on the same instance.
    supertype.injectMembers(object);
  }

}
