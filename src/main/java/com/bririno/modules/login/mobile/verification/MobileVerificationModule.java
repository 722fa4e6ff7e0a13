/*
 * Dagger module that extends the MobileLoginModule graph for the verification fragment and builds
 * its presenter. It keeps the view given at construction and passes it, with nine dependencies
 * taken from the graph, to each MobileVerificationPresenter it creates.
 */
package com.bririno.modules.login.mobile.verification;

import android.app.Application;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.auth.ValidatePinInteractor;
import com.bririno.core.interactors.users.GetUserProfileInteractor;
import com.bririno.core.io.bririno_api.BririnoTokenWrapper;
import com.bririno.io.mixpanel.MixPanelWrapper;
import com.bririno.modules.login.mobile.MobileLoginModel;
import com.bririno.modules.login.mobile.MobileLoginModule;
import com.bririno.persistence.DaoSession;

import dagger.Module;
import dagger.Provides;

/**
 * addsTo makes the parent graph's bindings available here; library = true keeps bindings nobody
 * requests from failing validation.
 */
@Module(addsTo = MobileLoginModule.class, injects = {MobileVerificationFragment.class}, library = true)
public class MobileVerificationModule {

    // MobileVerificationFragment passes itself here through getModules.
    private MobileVerificationView mobileVerificationView;

    public MobileVerificationModule(MobileVerificationView mobileVerificationView) {
        this.mobileVerificationView = mobileVerificationView;
    }

    // Unscoped, so each injection builds a new presenter.
    @Provides
    MobileVerificationPresenter provideMobileVerificationPresenter(EventBus bus, Session session, Application application, DaoSession daoSession, BririnoTokenWrapper bririnoTokenWrapper, InteractorExecutor interactorExecutor, ValidatePinInteractor validatePinInteractor, GetUserProfileInteractor getUserProfileInteractor, MixPanelWrapper mixPanelWrapper, MobileLoginModel mobileLoginModel) {
        return new MobileVerificationPresenter(bus, session, application, daoSession, bririnoTokenWrapper, interactorExecutor, validatePinInteractor, getUserProfileInteractor, mixPanelWrapper, mobileLoginModel, this.mobileVerificationView);
    }

}
