/*
 * A Dagger module that builds MobileEnterPresenter for MobileEnterFragment. It combines bindings
 * from the MobileLoginModule graph with the view instance passed in by the fragment's getModules.
 */
package com.bririno.modules.login.mobile.enter;

import android.app.Application;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.auth.RequestUserPinInteractor;
import com.bririno.domain.interactors.GetSupportedSmsCountriesInteractor;
import com.bririno.io.mixpanel.MixPanelWrapper;
import com.bririno.modules.login.mobile.MobileLoginModel;
import com.bririno.modules.login.mobile.MobileLoginModule;

import dagger.Module;
import dagger.Provides;

/**
 * addsTo makes this module extend the MobileLoginModule graph, injects names the fragment as its
 * target, and library = true lets provisions go unused.
 */
@Module(
        library = true,
        addsTo = MobileLoginModule.class,
        injects = MobileEnterFragment.class
)
public class MobileEnterModule {

    /**
     * This is not provided as a binding; it reaches the graph only through the presenter built
     * below.
     */
    private MobileEnterView mobileEnterView;

    public MobileEnterModule(MobileEnterView enterView) {
        this.mobileEnterView = enterView;
    }

    @Provides
    MobileEnterPresenter provideMobileEnterPresenter(EventBus eventBus,
                                                     Application application,
                                                     InteractorExecutor interactorExecutor,
                                                     RequestUserPinInteractor interactor,
                                                     GetSupportedSmsCountriesInteractor supportedSmsCountriesInteractor,
                                                     MobileLoginModel model,
                                                     MixPanelWrapper mixPanelWrapper) {
        // Every argument except the view is resolved from the graph, so the presenter ends up
        // bound to this single fragment instance.
        return new MobileEnterPresenter(
                eventBus,
                application,
                interactorExecutor,
                interactor,
                supportedSmsCountriesInteractor,
                model,
                mixPanelWrapper,
                mobileEnterView
        );
    }
}
