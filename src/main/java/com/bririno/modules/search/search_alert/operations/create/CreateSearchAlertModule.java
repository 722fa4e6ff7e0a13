/*
 * Dagger 1 module for the create-search-alert screen, built per screen with the alarm being edited
 * and the view to drive. It supplies a singleton SearchTextComposer and a fresh
 * CreateSearchAlertPresenter that mixes graph-provided services with the constructor's alarm and
 * view.
 */
package com.bririno.modules.search.search_alert.operations.create;

import com.algolia.search.saas.APIClient;
import com.bririno.BririnoApplication;
import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.search_alerts.CreateSearchAlertInteractor;
import com.bririno.data.AlgoliaIndexName;
import com.bririno.data.BririnoModule;
import com.bririno.io.appsflyer.AppsFlyerTracker;
import com.bririno.io.intercom.IntercomWrapper;
import com.bririno.modules.search.SearchTextComposer;
import com.bririno.modules.search.model.SearchAlarm;
import com.bririno.modules.search.search_alert.SearchAlertView;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Dagger 1 module layered on BririnoModule; library = true lets it declare bindings that
 * CreateSearchAlertActivity never pulls in without a compile-time error.
 */
@Module(
        addsTo = BririnoModule.class,
        injects = {
                CreateSearchAlertActivity.class
        },
        library = true
)
public class CreateSearchAlertModule {

    // Screen-specific state with no binding in the graph; passed directly into every presenter
    // this module builds.
    private SearchAlarm searchAlarm;
    private SearchAlertView searchAlertView;

    public CreateSearchAlertModule(SearchAlarm searchAlarm, SearchAlertView searchAlertView) {
        this.searchAlarm = searchAlarm;
        this.searchAlertView = searchAlertView;
    }

    // Scoped once per graph, so later requests reuse the composer built from the first
    // application's resources.
    @Provides
    @Singleton
    public SearchTextComposer provideSearchTextComposer(BririnoApplication bririnoApplication) {
        return new SearchTextComposer(bririnoApplication.getResources());
    }

    // Unscoped, so each request returns a new presenter, yet all of them share this module's
    // single searchAlarm and view objects.
    @Provides
    public CreateSearchAlertPresenter provideCreateSearchAlarmPresenter(EventBus bus, Session session, InteractorExecutor interactorExecutor, final CreateSearchAlertInteractor createSearchAlertInteractor, APIClient algoliaApiClient, IntercomWrapper intercomWrapper, AppsFlyerTracker tracker, @AlgoliaIndexName String algoliaIndexName) {
        return new CreateSearchAlertPresenter(bus, session, searchAlarm, interactorExecutor, createSearchAlertInteractor, algoliaApiClient, intercomWrapper, searchAlertView, tracker, algoliaIndexName);
    }
}
