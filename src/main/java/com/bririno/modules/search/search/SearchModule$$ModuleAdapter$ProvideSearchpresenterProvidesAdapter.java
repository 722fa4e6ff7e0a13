/*
 * Builds a SearchPresenter for a Dagger 1 graph from twelve other bindings. attach looks up each
 * dependency by its string key through the linker and stores the returned binding in a field.
 * getDependencies hands those same twelve fields to the graph so it can check and link them. get
 * then resolves every field and calls SearchModule.provideSearchpresenter with the results, so
 * attach must run before get or the fields are still null.
 */
package com.bririno.modules.search.search;

import android.app.Application;

import com.bririno.commons.Session;
import com.bririno.core.data.peristance.dao.SearchCategoryDao;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.push.RegisterToPushInteractor;
import com.bririno.core.interactors.search.RetrieveRecentUserSearchesInteractor;
import com.bririno.core.interactors.search.RetrieveSearchCategoriesInteractor;
import com.bririno.core.interactors.search_alerts.DeleteSearchAlertInteractor;
import com.bririno.core.interactors.search_alerts.ListSearchAlertInteractor;
import com.bririno.modules.search.model.Filter;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class SearchModule$$ModuleAdapter$ProvideSearchpresenterProvidesAdapter extends ProvidesBinding<SearchPresenter> implements Provider<SearchPresenter> {
  /**
   * Each field holds the linker's binding for one parameter of provideSearchpresenter; it is set
   * in attach and read in get.
   */
  private Binding<EventBus> bus;
  private Binding<Session> session;
  private Binding<SearchCategoryDao> categoryDao;
  private Binding<Application> application;
  private Binding<Filter> filter;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<RetrieveRecentUserSearchesInteractor> retrieveRecentUserSearches;
  private Binding<RetrieveSearchCategoriesInteractor> retrieveSearchCategories;
  private Binding<RegisterToPushInteractor> registerToPushInteractor;
  private Binding<ListSearchAlertInteractor> listSearchAlertInteractor;
  private Binding<DeleteSearchAlertInteractor> deleteSearchAlertInteractor;
  private Binding<String> algoliaIndexName;
  /**
   * Module instance whose provideSearchpresenter builds the result; it also carries the SearchView
   * that the presenter receives.
   */
  private final SearchModule module;

  public SearchModule$$ModuleAdapter$ProvideSearchpresenterProvidesAdapter(SearchModule module) {
    // The false flag means not singleton: every get builds a new SearchPresenter, while singleton
    // dependencies such as Filter stay shared.
    super("com.bririno.modules.search.search.SearchPresenter", false, "com.bririno.modules.search.search.SearchModule", "provideSearchpresenter");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    // Keys are fully qualified type names and must match the keys other modules bind under. The
    // module class and this class loader are passed so the linker can name the requester and load
    // the type.
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", SearchModule.class, getClass().getClassLoader());
    session = (Binding<Session>) linker.requestBinding("com.bririno.commons.Session", SearchModule.class, getClass().getClassLoader());
    categoryDao = (Binding<SearchCategoryDao>) linker.requestBinding("com.bririno.core.data.peristance.dao.SearchCategoryDao", SearchModule.class, getClass().getClassLoader());
    application = (Binding<Application>) linker.requestBinding("android.app.Application", SearchModule.class, getClass().getClassLoader());
    filter = (Binding<Filter>) linker.requestBinding("com.bririno.modules.search.model.Filter", SearchModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.bririno.core.interactors.InteractorExecutor", SearchModule.class, getClass().getClassLoader());
    retrieveRecentUserSearches = (Binding<RetrieveRecentUserSearchesInteractor>) linker.requestBinding("com.bririno.core.interactors.search.RetrieveRecentUserSearchesInteractor", SearchModule.class, getClass().getClassLoader());
    retrieveSearchCategories = (Binding<RetrieveSearchCategoriesInteractor>) linker.requestBinding("com.bririno.core.interactors.search.RetrieveSearchCategoriesInteractor", SearchModule.class, getClass().getClassLoader());
    registerToPushInteractor = (Binding<RegisterToPushInteractor>) linker.requestBinding("com.bririno.core.interactors.push.RegisterToPushInteractor", SearchModule.class, getClass().getClassLoader());
    listSearchAlertInteractor = (Binding<ListSearchAlertInteractor>) linker.requestBinding("com.bririno.core.interactors.search_alerts.ListSearchAlertInteractor", SearchModule.class, getClass().getClassLoader());
    deleteSearchAlertInteractor = (Binding<DeleteSearchAlertInteractor>) linker.requestBinding("com.bririno.core.interactors.search_alerts.DeleteSearchAlertInteractor", SearchModule.class, getClass().getClassLoader());
    // A qualified key takes the form @annotation()/type, so this selects the String bound under
    // AlgoliaIndexName rather than any plain String.
    algoliaIndexName = (Binding<String>) linker.requestBinding("@com.bririno.data.AlgoliaIndexName()/java.lang.String", SearchModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All twelve bindings are get-time dependencies; injectMembersBindings stays empty because the
    // presenter is built by a method call, not by member injection.
    getBindings.add(bus);
    getBindings.add(session);
    getBindings.add(categoryDao);
    getBindings.add(application);
    getBindings.add(filter);
    getBindings.add(interactorExecutor);
    getBindings.add(retrieveRecentUserSearches);
    getBindings.add(retrieveSearchCategories);
    getBindings.add(registerToPushInteractor);
    getBindings.add(listSearchAlertInteractor);
    getBindings.add(deleteSearchAlertInteractor);
    getBindings.add(algoliaIndexName);
  }

  @Override
  public SearchPresenter get() {
    // Resolves all twelve bindings at call time, passing them in the order of the
    // provideSearchpresenter parameters.
    return module.provideSearchpresenter(bus.get(), session.get(), categoryDao.get(), application.get(), filter.get(), interactorExecutor.get(), retrieveRecentUserSearches.get(), retrieveSearchCategories.get(), registerToPushInteractor.get(), listSearchAlertInteractor.get(), deleteSearchAlertInteractor.get(), algoliaIndexName.get());
  }
}
