/*
 * Binding that supplies PaypalPresenter by calling PaypalModule.providePaypalPresenter with six
 * dependencies. attach looks up each dependency's binding by its type key. getDependencies reports
 * them as get-dependencies, so the graph can link and check them. Each call to get resolves all
 * six and passes them to the module method. attach has to run before get, since get reads the
 * fields it fills.
 */
package com.bririno.modules.preferences.paypal;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.users.GetUserProfileInteractor;
import com.bririno.core.interactors.users.UpdateUserInteractor;
import com.bririno.io.ganalytics.AnalyticsWrapper;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class PaypalModule$$ModuleAdapter$ProvidePaypalPresenterProvidesAdapter extends ProvidesBinding<PaypalPresenter> implements Provider<PaypalPresenter> {
  /**
   * Module instance whose paypalView ends up in every presenter built here.
   */
  private final PaypalModule module;
  private Binding<EventBus> bus;
  private Binding<Session> session;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<GetUserProfileInteractor> getUserProfileInteractor;
  private Binding<UpdateUserInteractor> updateUserInteractor;
  private Binding<AnalyticsWrapper> analyticsWrapper;

  public PaypalModule$$ModuleAdapter$ProvidePaypalPresenterProvidesAdapter(PaypalModule module) {
    // false marks this as not a singleton, so each get builds a new presenter. The last two
    // strings name the module class and the method that provide it.
    super("com.bririno.modules.preferences.paypal.PaypalPresenter", false, "com.bririno.modules.preferences.paypal.PaypalModule", "providePaypalPresenter");
    this.module = module;
    // Library binding, matching library = true on PaypalModule.
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", PaypalModule.class, getClass().getClassLoader());
    session = (Binding<Session>) linker.requestBinding("com.bririno.commons.Session", PaypalModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.bririno.core.interactors.InteractorExecutor", PaypalModule.class, getClass().getClassLoader());
    getUserProfileInteractor = (Binding<GetUserProfileInteractor>) linker.requestBinding("com.bririno.core.interactors.users.GetUserProfileInteractor", PaypalModule.class, getClass().getClassLoader());
    updateUserInteractor = (Binding<UpdateUserInteractor>) linker.requestBinding("com.bririno.core.interactors.users.UpdateUserInteractor", PaypalModule.class, getClass().getClassLoader());
    analyticsWrapper = (Binding<AnalyticsWrapper>) linker.requestBinding("com.bririno.io.ganalytics.AnalyticsWrapper", PaypalModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(session);
    getBindings.add(interactorExecutor);
    getBindings.add(getUserProfileInteractor);
    getBindings.add(updateUserInteractor);
    getBindings.add(analyticsWrapper);
  }

  @Override
  public PaypalPresenter get() {
    // Arguments must stay in the same order as the providePaypalPresenter parameters.
    return module.providePaypalPresenter(bus.get(), session.get(), interactorExecutor.get(), getUserProfileInteractor.get(), updateUserInteractor.get(), analyticsWrapper.get());
  }
}
