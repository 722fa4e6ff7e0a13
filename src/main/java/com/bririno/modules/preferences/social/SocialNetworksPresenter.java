/*
 * Drives the social networks settings screen: it shows whether Facebook and Twitter are connected
 * and runs the login flow for each network. A login starts from an SDK callback,
 * onSessionStateChange for Facebook or onTwitterLoginOk for Twitter, which shows progress and runs
 * an auth interactor on the executor. The result comes back as a bus event handled by
 * onFacebookEvent or onTwitterEvent, which saves the account and updates the view. Those events
 * reach the presenter only between onResume and onPause, while it is registered on the bus.
 */
package com.bririno.modules.preferences.social;

import com.facebook.SessionState;
import com.bririno.commons.Session;
import com.bririno.commons.tools.ToolsLang;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.auth.FacebookAuthInteractor;
import com.bririno.core.interactors.auth.TwitterAuthInteractor;
import com.bririno.core.interactors.auth.events.FacebookAuthEvent;
import com.bririno.core.interactors.auth.events.TwitterAuthEvent;
import com.bririno.core.io.bririno_api.operation.responses.AuthConnectResponse;
import com.bririno.io.ganalytics.AnalyticsTraceId;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.modules.social.AccountManager;
import com.bririno.persistence.DaoSession;
import com.bririno.persistence.PersistenceAccount;
import com.bririno.ui.Presenter;
import com.squareup.otto.Subscribe;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class SocialNetworksPresenter extends Presenter {
    private final EventBus bus;
    private final Session session;
    private final InteractorExecutor interactorExecutor;
    private final FacebookAuthInteractor facebookAuthInteractor;
    private final TwitterAuthInteractor twitterAuthInteractor;
    private final AccountManager accountManager;
    private final DaoSession daoSession;
    private final SocialNetworksView socialNetworksView;
    private final AnalyticsWrapper analyticsWrapper;

    /**
     * Set by onFacebookLoginClicked and cleared once an opened session starts server auth, so
     * session changes that no click caused start nothing.
     */
    private boolean clickedOnFacebookLogin;

    public SocialNetworksPresenter(EventBus bus, Session session, InteractorExecutor interactorExecutor,
            FacebookAuthInteractor facebookAuthInteractor,
            TwitterAuthInteractor twitterAuthInteractor,
            DaoSession daoSession, AnalyticsWrapper analyticsWrapper,
            AccountManager accountManager,
            SocialNetworksView socialNetworksView) {
        this.bus = bus;
        this.session = session;
        this.interactorExecutor = interactorExecutor;
        this.facebookAuthInteractor = facebookAuthInteractor;
        this.twitterAuthInteractor = twitterAuthInteractor;
        this.daoSession = daoSession;
        this.analyticsWrapper = analyticsWrapper;
        this.accountManager = accountManager;
        this.socialNetworksView = socialNetworksView;
    }

    public void onCreate() {
        queryConnectedSocialNetworks();
        analyticsWrapper.trace(AnalyticsTraceId.SOCIAL_NETWORKS);
    }

    @Override public void onResume() {
        bus.register(this);
    }

    @Override public void onPause() {
        bus.unregister(this);
    }

    public void queryConnectedSocialNetworks() {
        queryFacebook();
        queryTwitter();
    }

    private void queryFacebook() {
        // A connected network with no logged session is still shown as logged, only with a null
        // account name.
        if (accountManager.hasConnectedFacebook()) {
            String facebookAccountName = null;
            if (session.isLogged()) {
                facebookAccountName = session.getCurrentAccount().getFacebookName();
            }
            socialNetworksView.setFacebookAccountName(facebookAccountName);
            socialNetworksView.setFacebookLogged();
        } else {
            socialNetworksView.setFacebookNotLogged();
        }
    }

    private void queryTwitter() {
        if (accountManager.hasConnectedTwitter()) {
            String twittertAccountName = null;
            if (session.isLogged()) {
                twittertAccountName = session.getCurrentAccount().getTwitterScreenName();
            }
            socialNetworksView.setTwitterAccountName(twittertAccountName);
            socialNetworksView.setTwitterLogged();
        } else {
            socialNetworksView.setTwitterNotLogged();
        }
    }

    @Subscribe public void onFacebookEvent(FacebookAuthEvent event) {
        socialNetworksView.hideProgress();
        // getResponse is read before any check, so a failed event must still carry a response.
        if (event.getResponse().isSucces()) {
            AuthConnectResponse response = event.getResponse();
            // The saved account is made current through the account manager, while the Twitter
            // path sets it on the session directly.
            PersistenceAccount currentAccount =
                    AccountManager.saveFacebookUserToBdd(daoSession, response, event.getAccessToken());
            accountManager.setCurrentSessionAccount(currentAccount);

            // A missing user profile leaves the name null instead of failing.
            String facebookAccountName = response.getUserProfile() != null
                    ? response.getUserProfile().getName() : null;
            socialNetworksView.setFacebookAccountName(facebookAccountName);
            socialNetworksView.setFacebookLogged();
        } else {
            socialNetworksView.showLoginFacebookError();
        }
    }

    public void onTwitterLoginOk(Result<TwitterSession> sessionResult) {
        socialNetworksView.showProgress();

        // sessionResult.data must be non-null; its token and secret are passed along with the
        // limited current language before the interactor runs.
        TwitterAuthToken twitterToken = sessionResult.data.getAuthToken();
        twitterAuthInteractor.setData(twitterToken.token, twitterToken.secret, ToolsLang.getLimitedCurrentLangugage());
        interactorExecutor.execute(twitterAuthInteractor);
    }

    @Subscribe public void onTwitterEvent(TwitterAuthEvent event) {
        socialNetworksView.hideProgress();
        if (event.getResponse().isSucces()) {
            PersistenceAccount currentAccount = AccountManager.saveTwitterUserToBdd(daoSession, event.getResponse(), event.getToken(), event.getTokenSecret());
            session.setCurrentAccount(currentAccount);
            // No account name is passed to the view on this path, unlike the Facebook path.
            socialNetworksView.setTwitterLogged();
        } else {
            socialNetworksView.showLoginTwitterError();
        }
    }

    public void twitterLoginActivityResultOk() {
        // Re-reads the stored connection state instead of relying on the login result.
        queryTwitter();
    }

    public void onSessionStateChange(com.facebook.Session session, SessionState sessionState, Exception exception) {
        // An opened session starts auth only after a click, and clearing the flag afterwards stops
        // later state changes of the same session from starting it again.
        if(sessionState.isOpened() && clickedOnFacebookLogin){
            socialNetworksView.showProgress();
            invokeBririnoAuth(session.getAccessToken());
            clickedOnFacebookLogin = false;
        }
    }

    private void invokeBririnoAuth(String accesToken) {
        facebookAuthInteractor.setData(accesToken, ToolsLang.getLimitedCurrentLangugage());
        interactorExecutor.execute(facebookAuthInteractor);
    }

    public void onFacebookLoginClicked() {
        this.clickedOnFacebookLogin = true;
    }

    public void onTwitterLoginError(TwitterException exception) {
        socialNetworksView.showLoginTwitterError();
    }
}
