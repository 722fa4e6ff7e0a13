/*
 * Supplies ListDetailPresenter to the activity graph, combining six dependencies taken from the
 * graph with the view and the AreaList that the activity passes in when it builds the module.
 */
package com.bririno.modules.collections;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.collections.GetProductsOfCollectionInteractor;
import com.bririno.core.interactors.new_features.GetNewFeaturesInteractor;
import com.bririno.core.io.bririno_api.model.AreaList;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.ui.ActivityModule;

import dagger.Module;
import dagger.Provides;

/**
 * addsTo ActivityModule lets the provider's six parameters come from that parent graph; library =
 * true lets the binding go unused.
 */
@Module(
        addsTo = ActivityModule.class,
        injects = ListDetailActivity.class,
        library = true
)
public class ListDetailModule {

    private ListDetailView listDetailView;
    private AreaList areaList;

    public ListDetailModule(ListDetailView listDetailView, AreaList areaList) {
        this.listDetailView = listDetailView;
        this.areaList = areaList;
    }


    @Provides
    ListDetailPresenter provideListDetailPresenter(GetNewFeaturesInteractor getNewFeaturesInteractor, EventBus bus, InteractorExecutor interactorExecutor, GetProductsOfCollectionInteractor getProductsOfCollectionInteractor, AnalyticsWrapper analyticsWrapper, Session session) {
        // The same listDetailView and areaList go to every presenter this method builds.
        return new ListDetailPresenter(getNewFeaturesInteractor, bus, interactorExecutor, getProductsOfCollectionInteractor, analyticsWrapper, areaList, listDetailView, session);
    }
}
