/*
 * Drives the login screen: fills the view's title and subtitle from the params bundle, starts
 * Twitter or Facebook connect checks through interactors, and reacts to their result events. Both
 * providers end the same way on success. The returned account is stored through AccountManager,
 * its token is set on the token wrapper, and it becomes the session's current account. loginOk
 * then traces completion, registers for chat and dismisses the view. Result events arrive only
 * between onResume and onPause, and a Facebook check starts only after onFacebookLoginClicked
 * followed by an opened session state.
 */
package com.bririno.modules.login;

import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.SessionState;
import com.bririno.R;
import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.auth.CheckConnectFacebookInteractor;
import com.bririno.core.interactors.auth.CheckConnectTwitterInteractor;
import com.bririno.core.interactors.auth.events.CheckFacebookUserEvent;
import com.bririno.core.interactors.auth.events.CheckTwitterUserEvent;
import com.bririno.core.interactors.chat.RegisterToChatInteractor;
import com.bririno.core.interactors.new_features.GetNewFeaturesInteractor;
import com.bririno.core.io.bririno_api.BririnoTokenWrapper;
import com.bririno.core.io.bririno_api.operation.responses.AuthConnectResponse;
import com.bririno.io.mixpanel.MixPanelTraceId;
import com.bririno.io.mixpanel.MixPanelWrapper;
import com.bririno.modules.social.AccountManager;
import com.bririno.persistence.DaoSession;
import com.bririno.persistence.PersistenceAccount;
import com.bririno.ui.Presenter;
import com.squareup.otto.Subscribe;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

import javax.inject.Inject;

public class LoginPresenter extends Presenter {

    /**
     * Bundle keys read in onViewCreated; a missing title or subtitle reaches the view as null,
     * while a missing or empty trace page skips the open-modal trace.
     */
    public static final String PARAM_TITLE = "PARAM_TITLE";
    public static final String PARAM_SUBTITLE = "PARAM_SUBTITLE";
    public static final String PARAM_TRACE_PAGE = "PARAM_TRACE_PAGE";

    private final EventBus bus;
    private final Session session;
    private final BririnoTokenWrapper bririnoTokenWrapper;
    private final DaoSession daoSession;
    private final InteractorExecutor interactorExecutor;
    private final CheckConnectTwitterInteractor checkConnectTwitterInteractor;
    private final CheckConnectFacebookInteractor checkConnectFacebookInteractor;
    private final MixPanelWrapper mixPanelWrapper;
    private final RegisterToChatInteractor registerToChatInteractor;
    private final Bundle params;
    private final LoginView loginView;
    /**
     * Set by onFacebookLoginClicked and cleared once a check starts, so one click leads to at most
     * one Facebook check.
     */
    private boolean clickedOnFacebookLogin;

    @Inject
    public LoginPresenter(GetNewFeaturesInteractor getNewFeaturesInteractor, EventBus bus, Session session,
                          BririnoTokenWrapper bririnoTokenWrapper, DaoSession daoSession,
                          InteractorExecutor interactorExecutor, CheckConnectTwitterInteractor checkConnectTwitterInteractor,
                          CheckConnectFacebookInteractor checkConnectFacebookInteractor, MixPanelWrapper mixPanelWrapper,
                          RegisterToChatInteractor registerToChatInteractor,
                          Bundle params, LoginView loginView) {
        this.bus = bus;
        this.session = session;
        this.bririnoTokenWrapper = bririnoTokenWrapper;
        this.daoSession = daoSession;
        this.interactorExecutor = interactorExecutor;
        this.checkConnectTwitterInteractor = checkConnectTwitterInteractor;
        this.checkConnectFacebookInteractor = checkConnectFacebookInteractor;
        this.mixPanelWrapper = mixPanelWrapper;
        this.registerToChatInteractor = registerToChatInteractor;
        this.params = params;
        this.loginView = loginView;
    }

    @Override
    public void onResume() {
        // Registration is undone in onPause, so the @Subscribe handlers below run only while the
        // presenter is resumed.
        bus.register(this);
    }

    @Override
    public void onPause() {
        bus.unregister(this);
    }

    // LOGIN WITH TWITTER ************************************
    public void onTwitterLoginOk(Result<TwitterSession> result) {
        // Progress stays visible until onCheckTwitterConnectReceived hides it; the token and
        // secret from the Twitter session are set on the interactor before the executor runs it.
        loginView.showProgress();
        TwitterAuthToken authToken = result.data.getAuthToken();
        checkConnectTwitterInteractor.setData(authToken.token, authToken.secret);
        interactorExecutor.execute(checkConnectTwitterInteractor);
    }

    public void onTwitterLoginError(TwitterException exception) {
        loginView.showLoginTwitterError();
    }

    /**
     * The Twitter token and secret come back on the event, so they are still at hand for the
     * complete-info path.
     */
    @Subscribe
    public void onCheckTwitterConnectReceived(CheckTwitterUserEvent event) {
        loginView.hideProgress();
        AuthConnectResponse response = event.getResponse();
        // On success the account is saved first, so that its Bririno token and id exist before
        // they are published to the token wrapper, the session and loginOk.
        if (response.isSucces()) {
            PersistenceAccount user = AccountManager.saveTwitterUserToBdd(daoSession, response, event.getTwitterToken(), event.getTwitterSecret());
            bririnoTokenWrapper.setToken(user.getBririnoToken());
            session.setCurrentAccount(user);
            loginOk();
        } else {
            // A failed check that reports a missing city sends the user to complete their info
            // with the Twitter credentials; any other failure shows the Twitter error.
            if (event.isNeedsCity()) {
                loginView.navigateToCompleteInfo(event.getTwitterToken(), event.getTwitterSecret());
            } else {
                loginView.showLoginTwitterError();
            }
        }
    }
    // *******************************************************

    // LOGIN WITH FACEBOOK ***********************************
    @Subscribe
    public void onCheckFacebookConnectReceived(CheckFacebookUserEvent event) {
        loginView.hideProgress();
        AuthConnectResponse response = event.getResponse();
        // Same flow as the Twitter handler, with only the Facebook access token to store or pass
        // on.
        if (response.isSucces()) {
            PersistenceAccount user = AccountManager.saveFacebookUserToBdd(daoSession, response, event.getFacebookToken());
            bririnoTokenWrapper.setToken(user.getBririnoToken());
            session.setCurrentAccount(user);
            loginOk();
        } else {
            if (event.isNeedsCity()) {
                loginView.navigateToCompleteInfo(event.getFacebookToken());
            } else {
                loginView.showLoginFacebookError();
            }
        }
    }
    // *******************************************************

    private void loginOk() {
        // Runs after every successful path and needs the session to hold the current account
        // already, because its id goes to chat registration; the event handlers set it just before
        // calling here.
        mixPanelWrapper.trace(MixPanelTraceId.COMPLETE, null, null);
        registerToChatInteractor.setData(session.getCurrentAccount().getId(), "com.bririno", R.drawable.bririno_chat);
        interactorExecutor.execute(registerToChatInteractor);
        // The presenter does not wait for any chat registration result before dismissing the view.
        loginView.dismissWithLoggedOk();
    }

    /**
     * Sends any queued analytics events before the presenter goes away.
     */
    public void onDestroy() {
        mixPanelWrapper.flush();
    }

    /**
     * Finishes a login completed on the complete-info step, as onCompleteMobileOk does for the
     * mobile step; the session must already hold the account, which loginOk reads.
     */
    public void onCompleteInfoOk() {
        loginOk();
    }

    public void onCompleteMobileOk() {
        loginOk();
    }

    public void onViewCreated() {
        // Clears any cached Facebook session as the screen opens, so the next opened state has to
        // come from a fresh login.
        com.facebook.Session session = com.facebook.Session.getActiveSession();
        if (session != null) {
            session.closeAndClearTokenInformation();
        }
        String title = params.getString(PARAM_TITLE);
        loginView.setTitle(title);
        String subtitle = params.getString(PARAM_SUBTITLE);
        loginView.setSubtitle(subtitle);
        String tracePage = params.getString(PARAM_TRACE_PAGE);
        // isEmpty covers both a missing key, which gives null, and an empty value.
        if (!TextUtils.isEmpty(tracePage)) {
            mixPanelWrapper.trace(MixPanelTraceId.CONNECT_OPEN_MODAL, "page", tracePage);
        }
    }

    public void onSessionStateChange(com.facebook.Session session, SessionState state, Exception exception) {
        // Every Facebook state change arrives here, but a check needs both an opened state and a
        // prior click, so a session opened without a click starts nothing.
        if (state.isOpened() && this.clickedOnFacebookLogin) {
            mixPanelWrapper.trace(MixPanelTraceId.CONNECT_LOGIN, "provider", "facebook");
            loginView.showProgress();
            checkConnectFacebookInteractor.setData(session.getAccessToken());
            interactorExecutor.execute(checkConnectFacebookInteractor);
            // Clearing the flag stops later opened-state callbacks from starting a second check
            // until the user clicks again.
            this.clickedOnFacebookLogin = false;
        }
    }

    public void onFacebookLoginClicked() {
        this.clickedOnFacebookLogin = true;
    }
}
