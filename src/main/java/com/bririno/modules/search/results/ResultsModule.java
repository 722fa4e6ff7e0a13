/*
 * Builds the objects for the search results screen. The constructor stores the filter, query
 * parameters and view given when the module is created. The presenter provider combines those
 * per-screen values with interactors, clients, the index name and two last-seen preferences from
 * the graph, and returns a new ResultsPresenter. The text composer is built from the application's
 * resources.
 */
package com.bririno.modules.search.results;

import com.algolia.search.saas.APIClient;
import com.bririno.BririnoApplication;
import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.location.FindCurrentLocationInteractor;
import com.bririno.core.interactors.new_features.GetNewFeaturesInteractor;
import com.bririno.core.interactors.products.ShowProductInteractor;
import com.bririno.core.interactors.search.SaveSearchInteractor;
import com.bririno.core.interactors.search_alerts.GetSearchAlertInteractor;
import com.bririno.core.interactors.search_alerts.MarkAsReadSearchAlertHistoryInteractor;
import com.bririno.core.interactors.search_alerts.MarkAsReadSearchAlertInteractor;
import com.bririno.data.AlgoliaIndexName;
import com.bririno.data.DayTimeLastSeenResults;
import com.bririno.data.GeneralTimeLastSeenResults;
import com.bririno.data.BririnoModule;
import com.bririno.data.prefs.LongPreference;
import com.bririno.io.appsflyer.AppsFlyerTracker;
import com.bririno.io.intercom.IntercomWrapper;
import com.bririno.modules.gcm.PushManager;
import com.bririno.modules.search.SearchTextComposer;
import com.bririno.modules.search.model.Filter;
import com.bririno.modules.search.model.ResultsQueryParam;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Dagger 1 module layered on BririnoModule's graph; it supplies per-screen state and lists
 * ResultsActivity as its injection target. library = true keeps unused provides from failing the
 * graph check.
 */
@dagger.Module(
        addsTo = BririnoModule.class,
        injects = {
                ResultsActivity.class
        },
        library = true
)
public class ResultsModule {

    // These three values do not come from the graph, so the module instance carries them and
    // passes them to each presenter it provides.
    private ResultsView resultsView;
    private ResultsQueryParam resultsQueryParam;
    private Filter filter;

    // Each module instance is tied to one screen's filter, query and view. No null check is made
    // here; the values go straight into the presenter.
    public ResultsModule(Filter filter, ResultsQueryParam resultsQueryParam, ResultsView resultsView) {
        this.filter = filter;
        this.resultsView = resultsView;
        this.resultsQueryParam = resultsQueryParam;
    }

    // With @Singleton, one composer is cached in the graph this module is part of, and later
    // injections reuse it.
    @Provides
    @Singleton
    public SearchTextComposer provideSearchTextComposer(BririnoApplication app) {
        // It reads resources from the application object, not from a screen.
        return new SearchTextComposer(app.getResources());
    }

    // This method has no scope annotation, so each injection builds a new presenter. Every
    // presenter from this module shares the same filter, query and view objects.
    @Provides
    public ResultsPresenter provideResultPresenter(GetNewFeaturesInteractor getNewFeaturesInteractor, EventBus bus,
                                                   Session session, InteractorExecutor executor,
                                                   PushManager pushManager, FindCurrentLocationInteractor findCurrentLocationInteractor,
                                                   SaveSearchInteractor saveSearchInteractor, ShowProductInteractor showProductInteractor,
                                                   APIClient apiClient, IntercomWrapper intercomWrapper, AppsFlyerTracker appsFlyerTracker,
                                                   MarkAsReadSearchAlertHistoryInteractor markAsReadSearchAlertHistoryInteractor,
                                                   MarkAsReadSearchAlertInteractor markAsReadSearchAlertInteractor,
                                                   GetSearchAlertInteractor getSearchAlertInteractor, @AlgoliaIndexName String algoliaIndexName,
                                                   @GeneralTimeLastSeenResults LongPreference generalTimeLastSeen, @DayTimeLastSeenResults LongPreference dayTimeLastSeen) {
        // The argument order must match the ResultsPresenter constructor. The two LongPreference
        // values have the same type, so swapping generalTimeLastSeen and dayTimeLastSeen would
        // still compile but would mix up their meaning. The same applies to any other same-typed
        // pair.
        return new ResultsPresenter(getNewFeaturesInteractor, bus, session, filter, resultsQueryParam,
                executor, pushManager, findCurrentLocationInteractor,
                saveSearchInteractor, showProductInteractor, apiClient, intercomWrapper,
                resultsView, appsFlyerTracker, markAsReadSearchAlertHistoryInteractor,
                markAsReadSearchAlertInteractor, getSearchAlertInteractor, algoliaIndexName, generalTimeLastSeen, dayTimeLastSeen);
    }
}
