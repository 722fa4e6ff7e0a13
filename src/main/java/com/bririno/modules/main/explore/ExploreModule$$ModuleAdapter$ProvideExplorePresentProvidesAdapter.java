/*
 * Supplies ExplorePresenter instances to the Dagger object graph by forwarding to
 * ExploreModule.provideExplorePresent. The linker first calls attach, which requests one binding
 * per parameter by its fully qualified type key. getDependencies then reports those same twelve
 * bindings so the graph can check and link them. Only after that may get be called; it resolves
 * each dependency and passes them in the module method's parameter order. The module instance
 * comes from the module adapter, so its view is handed to every presenter built here.
 */
package com.bririno.modules.main.explore;

import android.app.Application;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.collections.GetAreaCollectionsInteractor;
import com.bririno.core.interactors.groups.GetNearGroupsInteractor;
import com.bririno.core.interactors.groups.GetUserGroupsInteractor;
import com.bririno.core.interactors.location.CountryCodeFromLocationInteractor;
import com.bririno.core.interactors.location.FindCurrentLocationInteractor;
import com.bririno.core.interactors.products.GetExploreProductsInteractor;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.io.mixpanel.MixPanelWrapper;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link ProvidesBinding} which implements {@link javax.inject.Provider}.
 */
public final class ExploreModule$$ModuleAdapter$ProvideExplorePresentProvidesAdapter extends ProvidesBinding<ExplorePresenter> implements Provider<ExplorePresenter> {
  /**
   * Module whose provider method builds the presenter; it also holds the view that each presenter
   * receives.
   */
  private final ExploreModule module;
  /**
   * Each binding field below stays null until attach runs, so getDependencies and get depend on
   * attach having been called first.
   */
  private Binding<EventBus> bus;
  private Binding<Session> session;
  private Binding<Application> app;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<FindCurrentLocationInteractor> findCurrentLocationInteractor;
  private Binding<CountryCodeFromLocationInteractor> countryCodeFromLocationInteractor;
  private Binding<GetUserGroupsInteractor> getUserGroupsInteractor;
  private Binding<GetNearGroupsInteractor> getNearGroupsInteractor;
  private Binding<GetAreaCollectionsInteractor> getAreaCollectionsInteractor;
  private Binding<GetExploreProductsInteractor> getExploreProductsInteractor;
  private Binding<MixPanelWrapper> mixPanelWrapper;
  private Binding<AnalyticsWrapper> analyticsWrapper;

  public ExploreModule$$ModuleAdapter$ProvideExplorePresentProvidesAdapter(ExploreModule module) {
    // The key is the presenter's type name. False marks the binding as not a singleton, so every
    // get calls the module method again and builds a new presenter. The last two names identify
    // the module and method the binding comes from.
    super("com.bririno.modules.main.explore.ExplorePresenter", false, "com.bririno.modules.main.explore.ExploreModule", "provideExplorePresent");
    this.module = module;
    // Marks the binding as library, matching library = true on the module, so the graph does not
    // report it as unused when nothing injects it.
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each key must match the dependency's fully qualified type name exactly, or that dependency
    // stays unresolved when the graph links. The module class and this class's loader go along
    // with every request.
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", ExploreModule.class, getClass().getClassLoader());
    session = (Binding<Session>) linker.requestBinding("com.bririno.commons.Session", ExploreModule.class, getClass().getClassLoader());
    app = (Binding<Application>) linker.requestBinding("android.app.Application", ExploreModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.bririno.core.interactors.InteractorExecutor", ExploreModule.class, getClass().getClassLoader());
    findCurrentLocationInteractor = (Binding<FindCurrentLocationInteractor>) linker.requestBinding("com.bririno.core.interactors.location.FindCurrentLocationInteractor", ExploreModule.class, getClass().getClassLoader());
    countryCodeFromLocationInteractor = (Binding<CountryCodeFromLocationInteractor>) linker.requestBinding("com.bririno.core.interactors.location.CountryCodeFromLocationInteractor", ExploreModule.class, getClass().getClassLoader());
    getUserGroupsInteractor = (Binding<GetUserGroupsInteractor>) linker.requestBinding("com.bririno.core.interactors.groups.GetUserGroupsInteractor", ExploreModule.class, getClass().getClassLoader());
    getNearGroupsInteractor = (Binding<GetNearGroupsInteractor>) linker.requestBinding("com.bririno.core.interactors.groups.GetNearGroupsInteractor", ExploreModule.class, getClass().getClassLoader());
    getAreaCollectionsInteractor = (Binding<GetAreaCollectionsInteractor>) linker.requestBinding("com.bririno.core.interactors.collections.GetAreaCollectionsInteractor", ExploreModule.class, getClass().getClassLoader());
    getExploreProductsInteractor = (Binding<GetExploreProductsInteractor>) linker.requestBinding("com.bririno.core.interactors.products.GetExploreProductsInteractor", ExploreModule.class, getClass().getClassLoader());
    mixPanelWrapper = (Binding<MixPanelWrapper>) linker.requestBinding("com.bririno.io.mixpanel.MixPanelWrapper", ExploreModule.class, getClass().getClassLoader());
    analyticsWrapper = (Binding<AnalyticsWrapper>) linker.requestBinding("com.bririno.io.ganalytics.AnalyticsWrapper", ExploreModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding requested in attach is reported here, so graph validation sees all twelve
    // dependencies of the provider method.
    getBindings.add(bus);
    getBindings.add(session);
    getBindings.add(app);
    getBindings.add(interactorExecutor);
    getBindings.add(findCurrentLocationInteractor);
    getBindings.add(countryCodeFromLocationInteractor);
    getBindings.add(getUserGroupsInteractor);
    getBindings.add(getNearGroupsInteractor);
    getBindings.add(getAreaCollectionsInteractor);
    getBindings.add(getExploreProductsInteractor);
    getBindings.add(mixPanelWrapper);
    getBindings.add(analyticsWrapper);
  }

  @Override
  public ExplorePresenter get() {
    // Argument order must follow provideExplorePresent's parameter list. Whether each dependency
    // is a fresh or shared object depends on its own binding, not on this adapter.
    return module.provideExplorePresent(bus.get(), session.get(), app.get(), interactorExecutor.get(), findCurrentLocationInteractor.get(), countryCodeFromLocationInteractor.get(), getUserGroupsInteractor.get(), getNearGroupsInteractor.get(), getAreaCollectionsInteractor.get(), getExploreProductsInteractor.get(), mixPanelWrapper.get(), analyticsWrapper.get());
  }
}
