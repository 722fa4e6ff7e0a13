/*
 * Supplies UserDetailPresenter instances to Dagger's graph by calling
 * UserDetailModule.provideUserDetailPresenter. The linker first calls attach, which requests one
 * binding for each of the seven presenter dependencies, keyed by its fully qualified type name.
 * getDependencies then reports those same bindings so the graph can link and check them. Only
 * after that can get run: it resolves each binding and passes the values to the module method in
 * its parameter order. The binding fields are null until attach runs, so calling get earlier would
 * throw a NullPointerException.
 */
package com.bririno.modules.users;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.products.GetProductsInteractor;
import com.bririno.core.interactors.users.EndorseUserInteractor;
import com.bririno.core.interactors.users.GetUserRelationsInteractor;
import com.bririno.core.io.bririno_api.model.User;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.ui.ActivityModule;
import dagger.Module;
import dagger.Provides;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link ProvidesBinding} which implements {@link javax.inject.Provider} for UserDetailModule.provideUserDetailPresenter.
 */
public final class UserDetailModule$$ModuleAdapter$ProvideUserDetailPresenterProvidesAdapter extends ProvidesBinding<UserDetailPresenter> implements Provider<UserDetailPresenter> {
  /**
   * Module instance whose provide method get calls; it also carries the user and view that end up
   * in the presenter.
   */
  private final UserDetailModule module;
  /**
   * Each binding field stays null until attach assigns it, and get resolves it again on every
   * call.
   */
  private Binding<EventBus> bus;
  private Binding<Session> session;
  private Binding<AnalyticsWrapper> analyticsWrapper;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<GetProductsInteractor> getProductsInteractor;
  private Binding<GetUserRelationsInteractor> getUserRelationsInteractor;
  private Binding<EndorseUserInteractor> endorseUserInteractor;

  public UserDetailModule$$ModuleAdapter$ProvideUserDetailPresenterProvidesAdapter(UserDetailModule module) {
    // The key is the presenter's class name. false means not a singleton, so every get call runs
    // the provide method again. The last two arguments name the module and method this binding
    // comes from.
    super("com.bririno.modules.users.UserDetailPresenter", false, "com.bririno.modules.users.UserDetailModule", "provideUserDetailPresenter");
    this.module = module;
    // Matches library = true on the module, so the graph does not flag this binding as unused.
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each request names UserDetailModule as the requester and uses this class's loader, so a
    // dependency the graph lacks is traced back to this module.
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", UserDetailModule.class, getClass().getClassLoader());
    session = (Binding<Session>) linker.requestBinding("com.bririno.commons.Session", UserDetailModule.class, getClass().getClassLoader());
    analyticsWrapper = (Binding<AnalyticsWrapper>) linker.requestBinding("com.bririno.io.ganalytics.AnalyticsWrapper", UserDetailModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.bririno.core.interactors.InteractorExecutor", UserDetailModule.class, getClass().getClassLoader());
    getProductsInteractor = (Binding<GetProductsInteractor>) linker.requestBinding("com.bririno.core.interactors.products.GetProductsInteractor", UserDetailModule.class, getClass().getClassLoader());
    getUserRelationsInteractor = (Binding<GetUserRelationsInteractor>) linker.requestBinding("com.bririno.core.interactors.users.GetUserRelationsInteractor", UserDetailModule.class, getClass().getClassLoader());
    endorseUserInteractor = (Binding<EndorseUserInteractor>) linker.requestBinding("com.bririno.core.interactors.users.EndorseUserInteractor", UserDetailModule.class, getClass().getClassLoader());
  }

  /**
   * Only getBindings is filled. The presenter is built by a method call, not by member injection,
   * so injectMembersBindings stays untouched.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(session);
    getBindings.add(analyticsWrapper);
    getBindings.add(interactorExecutor);
    getBindings.add(getProductsInteractor);
    getBindings.add(getUserRelationsInteractor);
    getBindings.add(endorseUserInteractor);
  }

  @Override public UserDetailPresenter get() {
    // The seven values are resolved in parameter order before the module builds the presenter.
    // Each call returns whatever new object the module method constructs.
    return module.provideUserDetailPresenter(bus.get(), session.get(), analyticsWrapper.get(), interactorExecutor.get(), getProductsInteractor.get(), getUserRelationsInteractor.get(), endorseUserInteractor.get());
  }
}
