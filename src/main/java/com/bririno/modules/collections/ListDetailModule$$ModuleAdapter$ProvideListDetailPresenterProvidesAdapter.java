/*
 * Lets Dagger build a ListDetailPresenter by calling ListDetailModule.provideListDetailPresenter.
 * attach asks the linker for the six bindings that method takes, and getDependencies reports them
 * as get dependencies. get resolves each one and passes them in the method's parameter order. The
 * module instance given to the constructor adds the view and the AreaList on its own side.
 */
package com.bririno.modules.collections;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.collections.GetProductsOfCollectionInteractor;
import com.bririno.core.interactors.new_features.GetNewFeaturesInteractor;
import com.bririno.io.ganalytics.AnalyticsWrapper;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ListDetailModule$$ModuleAdapter$ProvideListDetailPresenterProvidesAdapter extends ProvidesBinding<ListDetailPresenter> implements Provider<ListDetailPresenter> {
  private final ListDetailModule module;
  private Binding<GetNewFeaturesInteractor> getNewFeaturesInteractor;
  private Binding<EventBus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<GetProductsOfCollectionInteractor> getProductsOfCollectionInteractor;
  private Binding<AnalyticsWrapper> analyticsWrapper;
  private Binding<Session> session;

  public ListDetailModule$$ModuleAdapter$ProvideListDetailPresenterProvidesAdapter(ListDetailModule module) {
    // The arguments are the key, not-singleton, and the module and method names; setLibrary(true)
    // matches the module's library = true.
    super("com.bririno.modules.collections.ListDetailPresenter", false, "com.bririno.modules.collections.ListDetailModule", "provideListDetailPresenter");
    this.module = module;
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // attach must run before get, since each Binding field is null until the linker fills it here.
    getNewFeaturesInteractor = (Binding<GetNewFeaturesInteractor>) linker.requestBinding("com.bririno.core.interactors.new_features.GetNewFeaturesInteractor", ListDetailModule.class, getClass().getClassLoader());
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", ListDetailModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.bririno.core.interactors.InteractorExecutor", ListDetailModule.class, getClass().getClassLoader());
    getProductsOfCollectionInteractor = (Binding<GetProductsOfCollectionInteractor>) linker.requestBinding("com.bririno.core.interactors.collections.GetProductsOfCollectionInteractor", ListDetailModule.class, getClass().getClassLoader());
    analyticsWrapper = (Binding<AnalyticsWrapper>) linker.requestBinding("com.bririno.io.ganalytics.AnalyticsWrapper", ListDetailModule.class, getClass().getClassLoader());
    session = (Binding<Session>) linker.requestBinding("com.bririno.commons.Session", ListDetailModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // These go into getBindings because get calls get() on each one to obtain an argument, rather
    // than to inject members.
    getBindings.add(getNewFeaturesInteractor);
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(getProductsOfCollectionInteractor);
    getBindings.add(analyticsWrapper);
    getBindings.add(session);
  }

  @Override
  public ListDetailPresenter get() {
    // The argument order must match provideListDetailPresenter's parameters, and each value comes
    // from that dependency's own binding.
    return module.provideListDetailPresenter(getNewFeaturesInteractor.get(), bus.get(), interactorExecutor.get(), getProductsOfCollectionInteractor.get(), analyticsWrapper.get(), session.get());
  }
}
