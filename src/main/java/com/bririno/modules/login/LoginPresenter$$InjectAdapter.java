/*
 * Builds LoginPresenter instances for the Dagger 1 object graph. attach asks the Linker for one
 * binding per constructor argument plus a members binding for the Presenter superclass.
 * getDependencies reports those bindings so the graph can be checked and linked. get then calls
 * each binding's get in constructor order and passes the new object to injectMembers. attach must
 * run before get or injectMembers, since every binding field stays null until then.
 */
package com.bririno.modules.login;

import android.os.Bundle;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.auth.CheckConnectFacebookInteractor;
import com.bririno.core.interactors.auth.CheckConnectTwitterInteractor;
import com.bririno.core.interactors.chat.RegisterToChatInteractor;
import com.bririno.core.interactors.new_features.GetNewFeaturesInteractor;
import com.bririno.core.io.bririno_api.BririnoTokenWrapper;
import com.bririno.io.mixpanel.MixPanelWrapper;
import com.bririno.persistence.DaoSession;
import com.bririno.ui.Presenter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link LoginPresenter}.
 */
@SuppressWarnings("ALL")
public final class LoginPresenter$$InjectAdapter extends Binding<LoginPresenter> implements MembersInjector<LoginPresenter>, Provider<LoginPresenter> {
  /**
   * Each field holds the binding for one LoginPresenter constructor argument and stays null until
   * attach fills it.
   */
  private Binding<GetNewFeaturesInteractor> getNewFeaturesInteractor;
  private Binding<EventBus> bus;
  private Binding<Session> session;
  private Binding<BririnoTokenWrapper> bririnoTokenWrapper;
  private Binding<DaoSession> daoSession;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<CheckConnectTwitterInteractor> checkConnectTwitterInteractor;
  private Binding<CheckConnectFacebookInteractor> checkConnectFacebookInteractor;
  private Binding<MixPanelWrapper> mixPanelWrapper;
  private Binding<RegisterToChatInteractor> registerToChatInteractor;
  private Binding<Bundle> params;
  private Binding<LoginView> loginView;
  /**
   * Supplies no constructor argument; it only injects members declared on Presenter, used by
   * injectMembers.
   */
  private Binding<Presenter> supertype;

  /**
   * The first key is used when LoginPresenter itself is requested, the members/ key when only its
   * fields are injected; false marks the binding as not a singleton, so each get builds a new
   * presenter.
   */
  public LoginPresenter$$InjectAdapter() {
    super("com.bririno.modules.login.LoginPresenter", "members/com.bririno.modules.login.LoginPresenter", false, LoginPresenter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Keys are bare class names with no qualifier, and LoginPresenter.class is named as the
    // requester of each one.
    getNewFeaturesInteractor = (Binding<GetNewFeaturesInteractor>) linker.requestBinding("com.bririno.core.interactors.new_features.GetNewFeaturesInteractor", LoginPresenter.class, getClass().getClassLoader());
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", LoginPresenter.class, getClass().getClassLoader());
    session = (Binding<Session>) linker.requestBinding("com.bririno.commons.Session", LoginPresenter.class, getClass().getClassLoader());
    bririnoTokenWrapper = (Binding<BririnoTokenWrapper>) linker.requestBinding("com.bririno.core.io.bririno_api.BririnoTokenWrapper", LoginPresenter.class, getClass().getClassLoader());
    daoSession = (Binding<DaoSession>) linker.requestBinding("com.bririno.persistence.DaoSession", LoginPresenter.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.bririno.core.interactors.InteractorExecutor", LoginPresenter.class, getClass().getClassLoader());
    checkConnectTwitterInteractor = (Binding<CheckConnectTwitterInteractor>) linker.requestBinding("com.bririno.core.interactors.auth.CheckConnectTwitterInteractor", LoginPresenter.class, getClass().getClassLoader());
    checkConnectFacebookInteractor = (Binding<CheckConnectFacebookInteractor>) linker.requestBinding("com.bririno.core.interactors.auth.CheckConnectFacebookInteractor", LoginPresenter.class, getClass().getClassLoader());
    mixPanelWrapper = (Binding<MixPanelWrapper>) linker.requestBinding("com.bririno.io.mixpanel.MixPanelWrapper", LoginPresenter.class, getClass().getClassLoader());
    registerToChatInteractor = (Binding<RegisterToChatInteractor>) linker.requestBinding("com.bririno.core.interactors.chat.RegisterToChatInteractor", LoginPresenter.class, getClass().getClassLoader());
    // Bundle and LoginView are requested like any other type, so the graph must provide both for
    // this presenter to be created.
    params = (Binding<Bundle>) linker.requestBinding("android.os.Bundle", LoginPresenter.class, getClass().getClassLoader());
    loginView = (Binding<LoginView>) linker.requestBinding("com.bririno.modules.login.LoginView", LoginPresenter.class, getClass().getClassLoader());
    // The members/ prefix asks for field injection only; false lets Presenter have no injectable
    // members, and true marks the request as a library binding.
    supertype = (Binding<Presenter>) linker.requestBinding("members/com.bririno.ui.Presenter", LoginPresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Constructor inputs go into getBindings and the superclass members binding into
   * injectMembersBindings, matching how get and injectMembers use them.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(getNewFeaturesInteractor);
    getBindings.add(bus);
    getBindings.add(session);
    getBindings.add(bririnoTokenWrapper);
    getBindings.add(daoSession);
    getBindings.add(interactorExecutor);
    getBindings.add(checkConnectTwitterInteractor);
    getBindings.add(checkConnectFacebookInteractor);
    getBindings.add(mixPanelWrapper);
    getBindings.add(registerToChatInteractor);
    getBindings.add(params);
    getBindings.add(loginView);
    injectMembersBindings.add(supertype);
  }

  @Override
  public LoginPresenter get() {
    // Argument order must match LoginPresenter's constructor; whether each dependency is new or
    // shared depends on that dependency's own binding.
    LoginPresenter result = new LoginPresenter(getNewFeaturesInteractor.get(), bus.get(), session.get(), bririnoTokenWrapper.get(), daoSession.get(), interactorExecutor.get(), checkConnectTwitterInteractor.get(), checkConnectFacebookInteractor.get(), mixPanelWrapper.get(), registerToChatInteractor.get(), params.get(), loginView.get());
    // Superclass fields are set after construction, so the constructor cannot rely on them.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LoginPresenter object) {
    // LoginPresenter declares no injected fields of its own, so only Presenter's members are set
    // here.
    supertype.injectMembers(object);
  }

}
