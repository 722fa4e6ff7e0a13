/*
 * Extends the activity-level graph with a MyProductsPresenter binding for MyProductsFragment. The
 * module carries the fragment's view, which the provider method hands to each presenter it builds.
 */
package com.bririno.modules.main.myproducts;

import android.app.Application;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.products.GetProductsInteractor;
import com.bririno.data.FirstTimeShowCreate;
import com.bririno.data.prefs.BooleanPreference;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.ui.ActivityModule;

import dagger.Module;
import dagger.Provides;

/**
 * addsTo means the presenter's other dependencies must come from the graph built with
 * ActivityModule.
 */
@Module(
        addsTo = ActivityModule.class,
        library = true,
        injects = {
                MyProductsFragment.class
        }
)
public class MyProductsModule {

    // Supplied at construction by the fragment itself; no other binding can provide it.
    private MyProductsView myProductsView;
    public MyProductsModule(MyProductsView myProductsView) {
        this.myProductsView = myProductsView;
    }

    // Returns a new presenter on each call, with the stored view as its last argument.
    @Provides
    MyProductsPresenter provideMyProductsPresenter(Application app,
                                                   EventBus bus,
                                                   Session session,
                                                   InteractorExecutor interactorExecutor,
                                                   GetProductsInteractor getProductsInteractor,
                                                   AnalyticsWrapper analyticsWrapper,
                                                   @FirstTimeShowCreate BooleanPreference firstTimeShowCreatePref) {
        return new MyProductsPresenter(app, bus, session, interactorExecutor,
                getProductsInteractor, analyticsWrapper, firstTimeShowCreatePref,
                this.myProductsView);
    }
}
