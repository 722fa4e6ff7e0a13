/*
 * Supplies EditSearchAlertPresenter to the graph by calling the module's provide method. attach
 * resolves nine dependency bindings by key, and getDependencies lists them all as get dependencies
 * for validation. get pulls one value from each and passes them in the provide method's parameter
 * order. attach must run before get, since the binding fields start out null.
 */
package com.bririno.modules.search.search_alert.operations.edit;

import com.algolia.search.saas.APIClient;
import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.products.ShowProductInteractor;
import com.bririno.core.interactors.search_alerts.UpdateSearchAlertInteractor;
import com.bririno.io.appsflyer.AppsFlyerTracker;
import com.bririno.io.intercom.IntercomWrapper;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<EditSearchAlertPresenter>} created from a {@code @Provides} method
 * in a module.
 */
public final class EditSearchAlertModule$$ModuleAdapter$ProvideEditSearchAlertPresenterProvidesAdapter extends ProvidesBinding<EditSearchAlertPresenter> implements Provider<EditSearchAlertPresenter> {
  /**
   * The module instance whose provide method builds the presenter; it carries the alarm and the
   * view, which the graph does not supply.
   */
  private final EditSearchAlertModule module;
  private Binding<EventBus> bus;
  private Binding<Session> session;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<UpdateSearchAlertInteractor> updateSearchAlertInteractor;
  private Binding<ShowProductInteractor> showProductInteractor;
  private Binding<APIClient> algoliaApiClient;
  private Binding<IntercomWrapper> intercomWrapper;
  private Binding<AppsFlyerTracker> appsFlyerTracker;
  private Binding<String> algoliaIndexName;

  public EditSearchAlertModule$$ModuleAdapter$ProvideEditSearchAlertPresenterProvidesAdapter(EditSearchAlertModule module) {
    // false means not singleton, so every get calls the provide method and returns a new
    // presenter; the last two strings identify the module and method behind this binding.
    super("com.bririno.modules.search.search_alert.operations.edit.EditSearchAlertPresenter", false, "com.bririno.modules.search.search_alert.operations.edit.EditSearchAlertModule", "provideEditSearchAlertPresenter");
    this.module = module;
    // Marked as a library binding to match library = true on the module, so the graph does not
    // report it as unused when nothing requests it.
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", EditSearchAlertModule.class, getClass().getClassLoader());
    session = (Binding<Session>) linker.requestBinding("com.bririno.commons.Session", EditSearchAlertModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.bririno.core.interactors.InteractorExecutor", EditSearchAlertModule.class, getClass().getClassLoader());
    updateSearchAlertInteractor = (Binding<UpdateSearchAlertInteractor>) linker.requestBinding("com.bririno.core.interactors.search_alerts.UpdateSearchAlertInteractor", EditSearchAlertModule.class, getClass().getClassLoader());
    showProductInteractor = (Binding<ShowProductInteractor>) linker.requestBinding("com.bririno.core.interactors.products.ShowProductInteractor", EditSearchAlertModule.class, getClass().getClassLoader());
    algoliaApiClient = (Binding<APIClient>) linker.requestBinding("com.algolia.search.saas.APIClient", EditSearchAlertModule.class, getClass().getClassLoader());
    intercomWrapper = (Binding<IntercomWrapper>) linker.requestBinding("com.bririno.io.intercom.IntercomWrapper", EditSearchAlertModule.class, getClass().getClassLoader());
    appsFlyerTracker = (Binding<AppsFlyerTracker>) linker.requestBinding("com.bririno.io.appsflyer.AppsFlyerTracker", EditSearchAlertModule.class, getClass().getClassLoader());
    // The key combines the qualifier annotation with the type, so only a String bound with
    // @AlgoliaIndexName matches, not any String in the graph.
    algoliaIndexName = (Binding<String>) linker.requestBinding("@com.bririno.data.AlgoliaIndexName()/java.lang.String", EditSearchAlertModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Each dependency is a get dependency because its value is passed as a method argument; no
    // field injection is involved.
    getBindings.add(bus);
    getBindings.add(session);
    getBindings.add(interactorExecutor);
    getBindings.add(updateSearchAlertInteractor);
    getBindings.add(showProductInteractor);
    getBindings.add(algoliaApiClient);
    getBindings.add(intercomWrapper);
    getBindings.add(appsFlyerTracker);
    getBindings.add(algoliaIndexName);
  }

  @Override
  public EditSearchAlertPresenter get() {
    // Arguments are positional and in the provide method's parameter order; reordering that
    // method's parameters means changing this call to match.
    return module.provideEditSearchAlertPresenter(bus.get(), session.get(), interactorExecutor.get(), updateSearchAlertInteractor.get(), showProductInteractor.get(), algoliaApiClient.get(), intercomWrapper.get(), appsFlyerTracker.get(), algoliaIndexName.get());
  }
}
