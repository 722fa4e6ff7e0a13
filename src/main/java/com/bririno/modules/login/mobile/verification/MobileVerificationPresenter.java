/*
 * Presenter for the PIN-entry page. It copies each typed PIN into the shared MobileLoginModel and
 * enables Continue when PinVerificator accepts it. It then submits the PIN with the stored request
 * token through ValidatePinInteractor. Results come back as bus events, so they reach this
 * presenter only between onResume and onPause. After a successful check it clears the stored
 * token: with a session it fetches the profile, tagged with this instance's UUID, and the profile
 * event rewrites the current account and finishes; without one it hands the phone to the
 * complete-profile step, whose success returns through onCompleteProfileOk.
 */
package com.bririno.modules.login.mobile.verification;

import android.app.Application;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.auth.ValidatePinInteractor;
import com.bririno.core.interactors.auth.events.ValidatePinEvent;
import com.bririno.core.interactors.users.GetUserProfileInteractor;
import com.bririno.core.interactors.users.events.ReceivedUserEvent;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.BririnoTokenWrapper;
import com.bririno.io.mixpanel.MixPanelTraceId;
import com.bririno.io.mixpanel.MixPanelWrapper;
import com.bririno.modules.login.mobile.MobileLoginModel;
import com.bririno.modules.login.mobile.PinVerificator;
import com.bririno.modules.social.AccountManager;
import com.bririno.persistence.DaoSession;
import com.bririno.persistence.PersistenceAccount;
import com.bririno.ui.Presenter;
import com.squareup.otto.Subscribe;

import java.util.UUID;

/**
 * Drives the PIN-entry screen: checks the typed PIN against the token of the PIN request that
 * MobileEnterPresenter stored (prefs "MOBILE_TOKEN"). A logged-in user gets the phone marked as
 * verified on the account; anyone else goes on to complete a profile for the verified phone.
 */
public class MobileVerificationPresenter extends Presenter {

    /** The status with which the API refuses a wrong PIN. */
    private static final int STATUS_WRONG_PIN = 422;

    /**
     * A random tag for each presenter instance. onUserProfileReceived drops any ReceivedUserEvent
     * carrying another uuid, so profile fetches started elsewhere on the same bus don't drive this
     * screen.
     */
    private final String uuidUserProfile = UUID.randomUUID().toString();
    private final EventBus bus;
    private final Session session;
    private final Application application;
    private final DaoSession daoSession;
    private final BririnoTokenWrapper bririnoTokenWrapper;
    private final InteractorExecutor interactorExecutor;
    private final ValidatePinInteractor validatePinInteractor;
    private final GetUserProfileInteractor getUserProfileInteractor;
    private final MixPanelWrapper mixPanelWrapper;
    private final MobileLoginModel mobileLoginModel;
    private final MobileVerificationView view;

    public MobileVerificationPresenter(EventBus bus, Session session, Application application, DaoSession daoSession,
                                       BririnoTokenWrapper bririnoTokenWrapper, InteractorExecutor interactorExecutor,
                                       ValidatePinInteractor validatePinInteractor, GetUserProfileInteractor getUserProfileInteractor,
                                       MixPanelWrapper mixPanelWrapper, MobileLoginModel mobileLoginModel,
                                       MobileVerificationView view) {
        this.bus = bus;
        this.session = session;
        this.application = application;
        this.daoSession = daoSession;
        this.bririnoTokenWrapper = bririnoTokenWrapper;
        this.interactorExecutor = interactorExecutor;
        this.validatePinInteractor = validatePinInteractor;
        this.getUserProfileInteractor = getUserProfileInteractor;
        this.mixPanelWrapper = mixPanelWrapper;
        this.mobileLoginModel = mobileLoginModel;
        this.view = view;
    }

    @Override
    public void onResume() {
        // Otto delivers events only to registered subscribers, so a validation or profile result
        // posted while the screen is paused never reaches this presenter.
        bus.register(this);
    }

    @Override
    public void onPause() {
        bus.unregister(this);
    }

    /** A PIN passed to the wizard (MobileLoginActivity's serialized model) is filled in. */
    public void onViewCreated() {
        // The model's PIN may be null. TextUtils.isEmpty treats null and "" alike, so in both
        // cases the field is left as it is.
        String pin = mobileLoginModel.getUserInputPin();
        if (!TextUtils.isEmpty(pin)) {
            view.setPin(pin);
        }
        // Runs even with no PIN, so the button starts in whatever state isValidPin gives for a
        // null or empty value.
        view.enableContinueButton(PinVerificator.isValidPin(pin));
    }

    public void onPinChanged(String pin) {
        // Keeping each edit in the shared model lets onViewCreated put the PIN back when the view
        // is rebuilt.
        mobileLoginModel.setUserInputPin(pin);
        view.enableContinueButton(PinVerificator.isValidPin(pin));
    }

    public void verificatePin(String pin) {
        // Read again on every submit, so the token removed after a success is never sent with a
        // later PIN.
        String token = getPreferences().getString("MOBILE_TOKEN", null);
        if (TextUtils.isEmpty(token)) {
            // No PIN request to check the PIN against.
            view.showPinFailError();
            return;
        }
        view.showProgress();
        // The injected interactor is reused, so each submit overwrites the PIN and token it
        // carries.
        validatePinInteractor.setData(pin, token);
        interactorExecutor.execute(validatePinInteractor);
    }

    @Subscribe
    public void onPinValidated(ValidatePinEvent event) {
        view.hideProgress();
        if (!event.getResponse().isSucces()) {
            NetworkError error = event.getResponse().getError();
            // Only status 422 shows the wrong-PIN message. Any other failure, such as a network or
            // server error, shows the same generic failure as a missing token.
            if (error.getStatus() == STATUS_WRONG_PIN) {
                view.showBadPinError();
            } else {
                view.showPinFailError();
            }
            return;
        }
        mixPanelWrapper.trace(MixPanelTraceId.CONNECT_VERIFICATE_PIN.getId());
        // The PIN request is used up, so a later visit does not skip to this page with it.
        getPreferences().edit().remove("MOBILE_TOKEN").remove("MOBILE_TOKEN_EXPIRE").apply();
        // The progress shown again on this path stays up until onUserProfileReceived hides it.
        if (session.isLogged()) {
            view.showProgress();
            getUserProfileInteractor.setData(session.getCurrentAccount().getId());
            // Passing the uuid makes the resulting ReceivedUserEvent carry it back, which the
            // filter in onUserProfileReceived relies on.
            interactorExecutor.execute(getUserProfileInteractor, uuidUserProfile);
        } else {
            view.navigateToCompleteProfile(mobileLoginModel.getPhone());
        }
    }

    /** The logged-in user's profile after the phone was verified; stored with the phone verified. */
    @Subscribe
    public void onUserProfileReceived(ReceivedUserEvent event) {
        if (!uuidUserProfile.equals(event.getUuid())) {
            return;
        }
        view.hideProgress();
        PersistenceAccount account;
        // On success the fetched user is saved together with the current API token. On failure the
        // stored account is only updated to mark the phone verified, so a failed fetch still ends
        // with OK.
        if (event.isSuccess()) {
            account = AccountManager.saveMobilePhoneUserToBdd(daoSession, bririnoTokenWrapper.getToken(), event.getUser());
        } else {
            account = AccountManager.updateAccountWithVerifiedMobile(daoSession);
        }
        // The session takes whichever account was just written, so later screens see the verified
        // phone.
        session.setCurrentAccount(account);
        view.finishWithOk();
    }

    /**
     * Called when the complete-profile step reports success; it ends the wizard the same way as
     * the logged-in path.
     */
    public void onCompleteProfileOk() {
        view.finishWithOk();
    }

    private SharedPreferences getPreferences() {
        // Mode 0 is Context.MODE_PRIVATE; the token and its expiry share this one file.
        return application.getSharedPreferences("MOBILE_TOKEN", 0);
    }
}
