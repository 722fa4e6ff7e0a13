/*
 * Declares how the search screen's objects are built for a Dagger 1 graph that extends
 * BririnoModule. Each SearchModule is created with a SearchView and keeps it. Filter and
 * SearchTextComposer are singletons within the graph. Each request for SearchPresenter builds a
 * new presenter that shares that Filter and receives the stored view.
 */
package com.bririno.modules.search.search;

import android.app.Application;

import com.bririno.BririnoApplication;
import com.bririno.commons.Session;
import com.bririno.core.data.peristance.dao.SearchCategoryDao;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.push.RegisterToPushInteractor;
import com.bririno.core.interactors.search.RetrieveRecentUserSearchesInteractor;
import com.bririno.core.interactors.search.RetrieveSearchCategoriesInteractor;
import com.bririno.core.interactors.search_alerts.DeleteSearchAlertInteractor;
import com.bririno.core.interactors.search_alerts.ListSearchAlertInteractor;
import com.bririno.data.AlgoliaIndexName;
import com.bririno.data.BririnoModule;
import com.bririno.modules.search.SearchTextComposer;
import com.bririno.modules.search.model.Filter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Only SearchProductsActivity may be injected through this module; it adds to the BririnoModule
 * graph and may leave some of its bindings unused without failing validation.
 */
@Module(library = true, addsTo = BririnoModule.class, injects = SearchProductsActivity.class)
public class SearchModule {

    /**
     * No binding supplies this view; it reaches the presenter only through this field.
     */
    private SearchView searchView;

    public SearchModule(SearchView searchView) {
        this.searchView = searchView;
    }

    /**
     * Singleton, so the presenter and any other class injected from this graph read and edit the
     * same Filter.
     */
    @Singleton
    @Provides
    public Filter provideFilter() {
        return new Filter();
    }

    /**
     * Builds the composer once per graph from the application's resources.
     */
    @Singleton
    @Provides
    public SearchTextComposer provideSearchTextComposer(BririnoApplication application) {
        return new SearchTextComposer(application.getResources());
    }

    /**
     * Not singleton: a second injection yields a second presenter that still shares the singleton
     * Filter.
     */
    @Provides
    public SearchPresenter provideSearchpresenter(EventBus bus, Session session,
                                                  SearchCategoryDao categoryDao,
                                                  Application application,
                                                  Filter filter,
                                                  InteractorExecutor interactorExecutor,
                                                  RetrieveRecentUserSearchesInteractor retrieveRecentUserSearches,
                                                  RetrieveSearchCategoriesInteractor retrieveSearchCategories,
                                                  RegisterToPushInteractor registerToPushInteractor,
                                                  ListSearchAlertInteractor listSearchAlertInteractor,
                                                  DeleteSearchAlertInteractor deleteSearchAlertInteractor,
                                                  @AlgoliaIndexName String algoliaIndexName) {
        // The SearchView comes from the module, not from the graph, and is the ninth constructor
        // argument, between the two search interactors and the push interactor.
        return new SearchPresenter(bus, session, categoryDao, application, filter, interactorExecutor,
                retrieveRecentUserSearches, retrieveSearchCategories, searchView,
                registerToPushInteractor, listSearchAlertInteractor, deleteSearchAlertInteractor,
                algoliaIndexName);
    }
}
