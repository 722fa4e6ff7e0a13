/*
 * Dagger module that supplies the Explore screen's presenter, adding to the ActivityModule graph
 * so ExploreFragment can be injected. The view given to the constructor is held and passed to
 * every presenter the module creates. The module must therefore be built with that view before the
 * fragment is injected.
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
import com.bririno.ui.ActivityModule;

import dagger.Module;
import dagger.Provides;

@Module(
        injects = {
                ExploreFragment.class
        },
        addsTo = ActivityModule.class,
        library = true
)
public class ExploreModule {

    // Set once at construction and not reassigned in this class; every presenter built here shares
    // it.
    private ExploreView exploreView;

    public ExploreModule(ExploreView exploreView) {
        this.exploreView = exploreView;
    }

    // Every parameter comes from the parent graph. The view is the only presenter argument that is
    // not injected; it is taken from this module instead. Because the binding is not a singleton,
    // each request builds a separate presenter, and all of them share this same view.
    @Provides
    ExplorePresenter provideExplorePresent(EventBus bus, Session session, Application app,
                                           InteractorExecutor interactorExecutor,
                                           FindCurrentLocationInteractor findCurrentLocationInteractor,
                                           CountryCodeFromLocationInteractor countryCodeFromLocationInteractor,
                                           GetUserGroupsInteractor getUserGroupsInteractor,
                                           GetNearGroupsInteractor getNearGroupsInteractor,
                                           GetAreaCollectionsInteractor getAreaCollectionsInteractor,
                                           GetExploreProductsInteractor getExploreProductsInteractor,
                                           MixPanelWrapper mixPanelWrapper,
                                           AnalyticsWrapper analyticsWrapper) {
        return new ExplorePresenter(bus, session, app, interactorExecutor, findCurrentLocationInteractor,
                countryCodeFromLocationInteractor, getUserGroupsInteractor, getNearGroupsInteractor,
                getAreaCollectionsInteractor, getExploreProductsInteractor, mixPanelWrapper,
                analyticsWrapper, exploreView);
    }
}
