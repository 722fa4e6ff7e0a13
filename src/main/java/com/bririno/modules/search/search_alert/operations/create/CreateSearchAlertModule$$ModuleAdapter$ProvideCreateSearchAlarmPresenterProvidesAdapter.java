/*
 * Supplies CreateSearchAlertPresenter to the Dagger 1 object graph by delegating to
 * CreateSearchAlertModule.provideCreateSearchAlarmPresenter. The linker first calls attach to
 * resolve the eight dependency bindings by key, getDependencies then reports them so the graph can
 * validate and link them, and only after that can get() assemble a presenter. The fields stay null
 * until attach runs, so calling get() or getDependencies before linking fails.
 */
package com.bririno.modules.search.search_alert.operations.create;

import com.algolia.search.saas.APIClient;
import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.search_alerts.CreateSearchAlertInteractor;
import com.bririno.io.appsflyer.AppsFlyerTracker;
import com.bririno.io.intercom.IntercomWrapper;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Each Binding field below holds the resolved binding for one constructor argument, in the same
 * order as the module method's parameters.
 */
public final class CreateSearchAlertModule$$ModuleAdapter$ProvideCreateSearchAlarmPresenterProvidesAdapter extends ProvidesBinding<com.bririno.modules.search.search_alert.operations.create.CreateSearchAlertPresenter> implements Provider<com.bririno.modules.search.search_alert.operations.create.CreateSearchAlertPresenter> {
  private final CreateSearchAlertModule module;
  private Binding<EventBus> bus;
  private Binding<Session> session;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<CreateSearchAlertInteractor> createSearchAlertInteractor;
  private Binding<APIClient> algoliaApiClient;
  private Binding<IntercomWrapper> intercomWrapper;
  private Binding<AppsFlyerTracker> appsFlyerTracker;
  private Binding<String> algoliaIndexName;

  public CreateSearchAlertModule$$ModuleAdapter$ProvideCreateSearchAlarmPresenterProvidesAdapter(CreateSearchAlertModule module) {
    // The arguments are the key this binding is registered under, false for "not a singleton" (so
    // every get() builds a new presenter), the owning module's class name and the provider
    // method's name; setLibrary(true) follows the module's library = true so an unused binding is
    // not reported as an error.
    super("com.bririno.modules.search.search_alert.operations.create.CreateSearchAlertPresenter", false, "com.bririno.modules.search.search_alert.operations.create.CreateSearchAlertModule", "provideCreateSearchAlarmPresenter");
    this.module = module;
    setLibrary(true);
  }

  /**
   * Keys are fully qualified type names; CreateSearchAlertModule.class is passed as the requester,
   * and this class's loader is used to find each type.
   */
  @Override public void attach(Linker linker) {
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", CreateSearchAlertModule.class, getClass().getClassLoader());
    session = (Binding<Session>) linker.requestBinding("com.bririno.commons.Session", CreateSearchAlertModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.bririno.core.interactors.InteractorExecutor", CreateSearchAlertModule.class, getClass().getClassLoader());
    createSearchAlertInteractor = (Binding<CreateSearchAlertInteractor>) linker.requestBinding("com.bririno.core.interactors.search_alerts.CreateSearchAlertInteractor", CreateSearchAlertModule.class, getClass().getClassLoader());
    algoliaApiClient = (Binding<APIClient>) linker.requestBinding("com.algolia.search.saas.APIClient", CreateSearchAlertModule.class, getClass().getClassLoader());
    intercomWrapper = (Binding<IntercomWrapper>) linker.requestBinding("com.bririno.io.intercom.IntercomWrapper", CreateSearchAlertModule.class, getClass().getClassLoader());
    appsFlyerTracker = (Binding<AppsFlyerTracker>) linker.requestBinding("com.bririno.io.appsflyer.AppsFlyerTracker", CreateSearchAlertModule.class, getClass().getClassLoader());
    // A qualified key puts the qualifier annotation first, then a slash, then the type, so this
    // resolves only the String marked @AlgoliaIndexName and not any other String binding.
    algoliaIndexName = (Binding<String>) linker.requestBinding("@com.bririno.data.AlgoliaIndexName()/java.lang.String", CreateSearchAlertModule.class, getClass().getClassLoader());
  }

  /**
   * Only getBindings is filled because the presenter arrives through a provider method; nothing
   * needs members injection, so injectMembersBindings is left untouched.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(session);
    getBindings.add(interactorExecutor);
    getBindings.add(createSearchAlertInteractor);
    getBindings.add(algoliaApiClient);
    getBindings.add(intercomWrapper);
    getBindings.add(appsFlyerTracker);
    getBindings.add(algoliaIndexName);
  }

  /**
   * Every dependency's get() runs on each call, so unscoped dependencies are also created anew per
   * presenter.
   */
  @Override public com.bririno.modules.search.search_alert.operations.create.CreateSearchAlertPresenter get() {
    return module.provideCreateSearchAlarmPresenter(bus.get(), session.get(), interactorExecutor.get(), createSearchAlertInteractor.get(), algoliaApiClient.get(), intercomWrapper.get(), appsFlyerTracker.get(), algoliaIndexName.get());
  }
}
