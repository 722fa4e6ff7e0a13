/*
 * Supplies the edit screen's presenter and text composer on top of the shared graph. A module is
 * built for each activity with the alarm being edited and the view. It passes those two straight
 * into the presenter because they are not graph bindings. All other presenter dependencies arrive
 * as provide-method parameters resolved by the graph.
 */
package com.bririno.modules.search.search_alert.operations.edit;

import com.algolia.search.saas.APIClient;
import com.bririno.BririnoApplication;
import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.products.ShowProductInteractor;
import com.bririno.core.interactors.search_alerts.UpdateSearchAlertInteractor;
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
 * library = true lets bindings go unused without a graph error; addsTo means EventBus, Session and
 * the other shared types come from BririnoModule.
 */
@Module(
        library = true,
        addsTo = BririnoModule.class,
        injects = EditSearchAlertActivity.class
)
public class EditSearchAlertModule {
    /**
     * Held only so they can be passed to each presenter this module provides; the module never
     * changes them.
     */
    private SearchAlertView searchAlertView;
    private SearchAlarm searchAlarm;

    public EditSearchAlertModule(SearchAlarm searchAlarm, SearchAlertView searchAlertView){
        this.searchAlarm = searchAlarm;
        this.searchAlertView = searchAlertView;
    }

    @Provides
    @Singleton
    public SearchTextComposer provideSearchTextComposer(BririnoApplication app) {
        // Built from the application's resources, so the singleton composer holds no reference to
        // an activity.
        return new SearchTextComposer(app.getResources());
    }

    @Provides
    public EditSearchAlertPresenter provideEditSearchAlertPresenter(EventBus bus, Session session,
                                                                    InteractorExecutor interactorExecutor,
                                                                    UpdateSearchAlertInteractor
                                                                            updateSearchAlertInteractor,
                                                                    ShowProductInteractor showProductInteractor,
                                                                            APIClient algoliaApiClient,
                                                                            IntercomWrapper intercomWrapper,
                                                                            AppsFlyerTracker appsFlyerTracker,
                                                                            @AlgoliaIndexName String algoliaIndexName) {
        // Not singleton, so each call builds a new presenter bound to this module's alarm and
        // view; the alarm and view sit between the graph values in the constructor, so argument
        // order must follow that constructor.
        return new EditSearchAlertPresenter(bus, session, searchAlarm, interactorExecutor,
                updateSearchAlertInteractor, algoliaApiClient,
                intercomWrapper, searchAlertView, appsFlyerTracker, algoliaIndexName);
    }

}
