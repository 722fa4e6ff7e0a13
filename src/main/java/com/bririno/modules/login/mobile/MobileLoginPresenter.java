/*
 * Presenter for the mobile login screen. It keeps its own references to the bus, model and view
 * alongside those passed to PresenterFeatures. It registers itself on the event bus only while
 * resumed, and it writes a verification code into the shared model.
 */
package com.bririno.modules.login.mobile;

import android.app.Application;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.new_features.GetNewFeaturesInteractor;
import com.bririno.ui.PresenterFeatures;

public class MobileLoginPresenter extends PresenterFeatures {

    private final EventBus bus;
    private final Application application;
    private final MobileLoginModel mobileLoginModel;
    private final MobileLoginView mobileLoginView;

    public MobileLoginPresenter(GetNewFeaturesInteractor getNewFeaturesInteractor, EventBus bus,
                                Application application, InteractorExecutor interactorExecutor, MobileLoginModel mobileLoginModel,
                                MobileLoginView mobileLoginView, Session session) {
        super(mobileLoginView, interactorExecutor, getNewFeaturesInteractor, session, bus);
        this.bus = bus;
        this.application = application;
        this.mobileLoginModel = mobileLoginModel;
        this.mobileLoginView = mobileLoginView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration follows super.onResume and unregistration follows super.onPause, which
        // confines bus subscription to the resumed period. Each onResume therefore needs a
        // matching onPause.
        bus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    public void setVerificationCode(String verificationCode) {
        // Stores the code as the user's input pin without validating it.
        mobileLoginModel.setUserInputPin(verificationCode);
    }

}
