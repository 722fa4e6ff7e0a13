/*
 * Dagger module that adds to the ActivityModule graph a PaypalPresenter wired to a given
 * PaypalView. Every dependency other than the view is resolved by the graph, not by this module.
 */
package com.bririno.modules.preferences.paypal;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.users.GetUserProfileInteractor;
import com.bririno.core.interactors.users.UpdateUserInteractor;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.ui.ActivityModule;

import dagger.Module;
import dagger.Provides;

@Module(
        library = true,
        injects = {PaypalActivity.class},
        addsTo = ActivityModule.class
)
public class PaypalModule {

    // Held for the life of the module and passed into each presenter it provides. PaypalActivity
    // passes itself here.
    private PaypalView paypalView;

    public PaypalModule(PaypalView paypalView) {
        this.paypalView = paypalView;
    }

    // Has no scope annotation, so each request for the presenter calls this method again.
    @Provides
    PaypalPresenter providePaypalPresenter(EventBus bus,
                                           Session session,
                                           InteractorExecutor interactorExecutor,
                                           GetUserProfileInteractor getUserProfileInteractor,
                                           UpdateUserInteractor updateUserInteractor,
                                           AnalyticsWrapper analyticsWrapper) {
        return new PaypalPresenter(bus, session, interactorExecutor, getUserProfileInteractor,
                updateUserInteractor, analyticsWrapper, paypalView);
    }
}
