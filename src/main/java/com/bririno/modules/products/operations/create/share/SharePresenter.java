/*
 * Drives the screen shown after a product is created, where the user picks Facebook and/or Twitter
 * posts plus an optional auto-promotion. onCreate seeds the choices from the connected accounts,
 * onViewCreated paints them, and the click handlers flip them and repaint through
 * refreshShareChecks. onShareClick starts each selected job. Each job's callback stores a Boolean
 * result and calls checkShares, which opens the product detail once every selected job has a
 * result. Logins for either network go through the auth interactors, whose answers arrive as bus
 * events while the presenter is registered.
 */
package com.bririno.modules.products.operations.create.share;

import android.app.Application;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.facebook.FacebookRequestError;
import com.facebook.HttpMethod;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.SessionState;
import com.bririno.R;
import com.bririno.commons.Session;
import com.bririno.commons.tools.ToolsLang;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.auth.FacebookAuthInteractor;
import com.bririno.core.interactors.auth.TwitterAuthInteractor;
import com.bririno.core.interactors.auth.events.FacebookAuthEvent;
import com.bririno.core.interactors.auth.events.TwitterAuthEvent;
import com.bririno.core.interactors.errors.SendShareErrorInteractor;
import com.bririno.core.interactors.products.AutoPromotionInteractor;
import com.bririno.core.interactors.products.events.AutoPromotionEvent;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.io.ganalytics.AnalyticsTraceId;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.modules.products.operations.create.CreateProductModel;
import com.bririno.modules.social.AccountManager;
import com.bririno.persistence.DaoSession;
import com.bririno.persistence.PersistenceAccount;
import com.bririno.ui.Presenter;
import com.squareup.otto.Subscribe;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.models.Tweet;

import io.fabric.sdk.android.Fabric;

import org.json.JSONObject;

public class SharePresenter extends Presenter {


  /**
   * These tags are sent with each error message to the share-error interactor to say which network
   * failed.
   */
  private static final String TWITTER = "TWITTER";
  private static final String FACEBOOK = "FACEBOOK";
  private final EventBus bus;
  private final Session session;
  private final AnalyticsWrapper analyticsWrapper;
  private final InteractorExecutor interactorExecutor;
  private final FacebookAuthInteractor facebookAuthInteractor;
  private final TwitterAuthInteractor twitterAuthInteractor;
  private final CreateProductModel model;
  private final ShareProductView shareProductView;
  private final AutoPromotionInteractor autoPromotionInteractor;
  private final AccountManager accountManager;
  private final SendShareErrorInteractor sendShareErrorInteractor;
  private final Application application;
  private final DaoSession daoSession;

  /**
   * These hold the user's current network choices. They are read by refreshShareChecks,
   * onShareClick and checkShares.
   */
  private boolean shareTwitter;
  private boolean shareFacebook;
  /**
   * Marks that the next opened Facebook session came from this screen's login button.
   */
  private boolean clickedOnFacebookLogin;
  /**
   * Mirrors the auto-promotion checkbox through onAutopromotionCheckChange and is read at share
   * time and by checkShares.
   */
  private boolean autoPromotion;
  /**
   * registered prevents double registration and unregistration on the bus; paused and
   * awaitingAutoPromotion decide whether the bus can be left now or after the auto-promotion
   * answer.
   */
  private boolean registered;
  private boolean paused;
  private boolean awaitingAutoPromotion;

  /**
   * Each result is null while its job is pending or was never started, true on success and false
   * on failure; checkShares only tests for non-null.
   */
  Boolean finishShareFb;
  Boolean finishShareTw;
  private Boolean finishAutoPromotion;

  public SharePresenter(
      EventBus bus,
      Session session,
      DaoSession daoSession,
      Application application,
      AnalyticsWrapper analyticsWrapper,
      AccountManager accountManager,
      InteractorExecutor interactorExecutor,
      FacebookAuthInteractor facebookAuthInteractor,
      TwitterAuthInteractor twitterAuthInteractor,
      AutoPromotionInteractor autoPromotionInteractor,
      SendShareErrorInteractor sendShareErrorInteractor,
      CreateProductModel model,
      ShareProductView shareProductView) {
    this.bus = bus;
    this.session = session;
    this.daoSession = daoSession;
    this.application = application;
    this.analyticsWrapper = analyticsWrapper;
    this.accountManager = accountManager;
    this.interactorExecutor = interactorExecutor;
    this.facebookAuthInteractor = facebookAuthInteractor;
    this.twitterAuthInteractor = twitterAuthInteractor;
    this.autoPromotionInteractor = autoPromotionInteractor;
    this.sendShareErrorInteractor = sendShareErrorInteractor;
    this.model = model;
    this.shareProductView = shareProductView;
  }

  @Override
  public void onResume() {
    // Bus events are received between onResume and onPause, and also while paused until a pending
    // auto-promotion answer arrives.
    paused = false;
    // A pause that kept the subscription for a pending auto-promotion leaves registered true, so
    // this check avoids registering twice.
    if (!registered) {
      bus.register(this);
      registered = true;
    }
  }

  @Override
  public void onPause() {
    paused = true;
    // While an auto-promotion request is in flight the subscription is kept so its event still
    // arrives, and onAutoPromotionReceived unregisters afterwards.
    if (!awaitingAutoPromotion) {
      bus.unregister(this);
      registered = false;
    }
  }

  public void onCreate() {
    analyticsWrapper.trace(AnalyticsTraceId.SHARE);
    // A network starts selected exactly when its account is already connected.
    shareFacebook = accountManager.hasConnectedFacebook();
    shareTwitter = accountManager.hasConnectedTwitter();
  }

  public void onViewCreated() {
    boolean hasConnectedFacebook = accountManager.hasConnectedFacebook();
    boolean hasConnectedTwitter = accountManager.hasConnectedTwitter();

    shareProductView.setFacebookLoginButton(!hasConnectedFacebook);
    shareProductView.setTwitterLoginButton(!hasConnectedTwitter);

    refreshShareChecks();
    // This runs after refreshShareChecks, so auto-promotion starts checked when either account is
    // connected.
    shareProductView.setAutoPromotionChecked(hasConnectedTwitter || hasConnectedFacebook);
  }

  public void refreshShareChecks() {
    shareProductView.setFacebookChecked(shareFacebook);
    shareProductView.setTwitterChecked(shareTwitter);
    // For example, with both networks off, auto-promotion is forced unchecked and disabled and the
    // share button is disabled. If either network is on, both are enabled and the auto-promotion
    // check is left as it was.
    if (!shareFacebook && !shareTwitter) {
      shareProductView.setAutoPromotionChecked(false);
      shareProductView.setAutoPromotionEnabled(false);
      shareProductView.enableShare(false);
    } else {
      shareProductView.enableShare(true);
      shareProductView.setAutoPromotionEnabled(true);
    }
  }

  public void onFacebookClicked(Fragment facebookFragment) {
    // Turning Facebook on requires an open session with publish_actions. Without that permission,
    // a request is started from the fragment and the choice stays off until onSessionStateChange
    // sees OPENED_TOKEN_UPDATED. With no open session, nothing changes. Turning it off always
    // succeeds.
    if (!shareFacebook) {
      com.facebook.Session activeSession = com.facebook.Session.getActiveSession();
      if (activeSession == null) {
        // Falls back to a cached session so that an earlier login can still be used.
        activeSession = com.facebook.Session.openActiveSessionFromCache(application);
      }
      if (activeSession != null && activeSession.isOpened()) {
        if (!activeSession.getPermissions().contains("publish_actions")) {
          shareFacebook = false;
          com.facebook.Session.NewPermissionsRequest newPermissionsRequest =
              new com.facebook.Session.NewPermissionsRequest(facebookFragment,
                                                "publish_actions");
          activeSession.requestNewPublishPermissions(
              newPermissionsRequest);
        } else {
          shareFacebook = true;
        }
      }
    } else {
      shareFacebook = false;
    }
    refreshShareChecks();
  }

  public void onTwitterClicked() {
    shareTwitter = !shareTwitter;
    refreshShareChecks();
  }

  public void onShareClick() {
    // The progress indicator stays up until checkShares finds every selected job finished. With
    // nothing selected, the detail screen opens at once.
    if (shareFacebook || shareTwitter) {
      shareProductView.showProgress();
      if (shareFacebook) {
        shareFacebook();
      }

      if (shareTwitter) {
        shareTwitter();
      }

      // Auto-promotion sits inside this branch, so it only runs when a network is selected. For
      // example, with Twitter and auto-promotion both on, navigation waits for both the tweet
      // callback and the AutoPromotionEvent.
      if (autoPromotion){
        autoPromotion();
      }
    } else {
      shareProductView.navigateToProductDetail(model.getProduct(), true);
    }
  }

  private void autoPromotion() {
    // This is set before the request starts so that an onPause during the request keeps the bus
    // subscription.
    awaitingAutoPromotion = true;
    autoPromotionInteractor.setData(model.getProduct().getId());
    interactorExecutor.execute(autoPromotionInteractor);
  }

  @Subscribe
  public void onAutoPromotionReceived(AutoPromotionEvent event) {
    // Either outcome gives a non-null result, which counts as finished in checkShares.
    if (event.isSuccess()) {
      finishAutoPromotion = true;
    } else {
      finishAutoPromotion = false;
    }
    awaitingAutoPromotion = false;
    checkShares();
    // Completes the unregistration that onPause skipped while the answer was pending.
    if (paused && registered) {
      bus.unregister(this);
      registered = false;
    }
  }

  private void shareTwitter() {
    // The message template receives the product name and URL as format arguments.
    String tweet = application.getString(R.string.share_product_default_message,
        model.getProduct().getName(), model.getProduct().getUrl());

    // The update goes through the Twitter kit's API client, and the outcome comes back
    // asynchronously through the Callback below.
    Fabric.getKit(TwitterCore.class).getApiClient().getStatusesService()
        .update(tweet, null, false, null, null, null, null, null,
            new Callback<Tweet>() {
              @Override
              public void success(Result<Tweet> tweetResult) {
                finishShareTw = true;
                checkShares();
              }

              @Override
              public void failure(TwitterException error) {
                finishShareTw = false;
                sendError(error.getMessage(), TWITTER);
                checkShares();
              }
            }
        );
  }

  private void shareFacebook() {
    Product product = model.getProduct();

    final String caption = null;

    Bundle postParams = new Bundle();
    postParams.putString("name", product.getName());
    postParams.putString("caption", caption);
    postParams.putString("description", product.getDescription());
    postParams.putString("link", product.getUrl());
    postParams.putString("picture", product.getMainPhoto());

    Request.Callback callback = new Request.Callback() {
      @Override
      public void onCompleted(Response response) {
        JSONObject graphResponse;
        // The graph object and its id are read only to confirm the post; anything thrown there is
        // logged and reported as a Facebook error.
        if (response != null) {
          try {
            graphResponse = response.getGraphObject()
                .getInnerJSONObject();
            graphResponse.getString("id");
          } catch (Throwable errorToReport) {
            Log.e("FacebookPublish",
                  "JSON error " + errorToReport.getMessage(),
                  errorToReport
            );
            finishShareFb = false;
            sendError(errorToReport.getMessage(), FACEBOOK);
          }
          // The result flag is set to true only when the response carries no request error;
          // otherwise the error message and code are reported.
          FacebookRequestError error = response.getError();
          if (error == null) {
            finishShareFb = true;
          } else {
            sendError(error.getErrorMessage() + " - " + error.getErrorCode(), FACEBOOK);
          }
        } else {
          sendError("Response callback is null", FACEBOOK);
          finishShareFb = false;
        }
        checkShares();
      }
    };

    // The request posts to the feed of the user in the active Facebook session; executeBatchAsync
    // returns at once and calls the callback when done.
    Request request = new Request(com.facebook.Session.getActiveSession(), "me/feed", postParams,
                                  HttpMethod.POST, callback);

    Request.executeBatchAsync(request);
  }

  /**
   * The same interactor instance serves every report, so setData must come right before each
   * execute.
   */
  final void sendError(String error, String type) {
    sendShareErrorInteractor.setData(error, type);
    interactorExecutor.execute(sendShareErrorInteractor);
  }

  /**
   * A job counts as finished if it was not selected or its result is non-null. For example,
   * Facebook selected with finishShareFb = true, Twitter off and auto-promotion off gives true,
   * true, true, so the progress hides and the detail opens.
   */
  final void checkShares() {

    boolean finishedFb = (shareFacebook && finishShareFb != null) || !shareFacebook;
    boolean finishedTw = (shareTwitter && finishShareTw != null) || !shareTwitter;
    boolean finishedAutoPromotion = (autoPromotion && finishAutoPromotion != null) || !autoPromotion;


    if (finishedFb && finishedTw && finishedAutoPromotion) {
      shareProductView.hideProgress();
      shareProductView.navigateToProductDetail(model.getProduct(), true);
    }
  }

  public void onSessionStateChange(com.facebook.Session session, SessionState sessionState,
                                   Exception exception) {
    // OPENED_TOKEN_UPDATED follows a granted permission request, so it turns Facebook on. A plain
    // open is acted on only after this screen's login button was clicked, and then its token goes
    // to the Facebook auth interactor.
    if (sessionState.isOpened()) {
      if (sessionState == SessionState.OPENED_TOKEN_UPDATED) {
        shareFacebook = true;
        refreshShareChecks();
      } else if (clickedOnFacebookLogin) {
        shareProductView.showProgress();
        invokeBririnoAuth(session.getAccessToken());
        // Cleared so that later session opens are not taken as new logins.
        clickedOnFacebookLogin = false;
      }
    }
  }

  public void onTwitterLoginError(TwitterException e) {
    shareProductView.showLoginTwitterError();
  }

  public void onTwitterLoginOk(Result<TwitterSession> result) {
    shareProductView.showProgress();
    TwitterAuthToken authToken = result.data.getAuthToken();
    // The token, secret and limited language code go to the auth interactor, whose answer arrives
    // in onTwitterEvent.
    twitterAuthInteractor.setData(authToken.token, authToken.secret, ToolsLang.getLimitedCurrentLangugage());
    interactorExecutor.execute(twitterAuthInteractor);
  }

  private void invokeBririnoAuth(String accessToken) {
    facebookAuthInteractor.setData(accessToken, ToolsLang.getLimitedCurrentLangugage());
    interactorExecutor.execute(facebookAuthInteractor);
  }

  /**
   * On success the login button hides and Facebook is selected. The account is then saved through
   * the DAO session and made current in Session.
   */
  @Subscribe
  public void onFacebookEvent(FacebookAuthEvent event) {
    shareProductView.hideProgress();
    if (!event.getResponse().isSucces()) {
      shareProductView.showLoginFacebookError();
    } else {
      shareProductView.setFacebookLoginButton(false);
      shareFacebook = true;
      refreshShareChecks();
      PersistenceAccount account = AccountManager.saveFacebookUserToBdd(daoSession,
          event.getResponse(), event.getAccessToken());
      session.setCurrentAccount(account);
    }

  }

  @Subscribe
  public void onTwitterEvent(TwitterAuthEvent event) {
    shareProductView.hideProgress();
    if (!event.getResponse().isSucces()) {
      shareProductView.showLoginTwitterError();
    } else {
      shareProductView.setTwitterLoginButton(false);
      shareTwitter = true;
      refreshShareChecks();
      PersistenceAccount account = AccountManager.saveTwitterUserToBdd(daoSession,
          event.getResponse(), event.getToken(), event.getTokenSecret());
      session.setCurrentAccount(account);
    }
  }

  /**
   * The value is only stored; it takes effect at the next onShareClick and in checkShares.
   */
  public void onAutopromotionCheckChange(boolean autoPromotionStatus) {
    autoPromotion = autoPromotionStatus;
  }

  /**
   * Must be called before the login opens a session, or onSessionStateChange ignores a plain
   * opened state.
   */
  public void onFacebookLoginClicked() {
    clickedOnFacebookLogin = true;
  }
}
