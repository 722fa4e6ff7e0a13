/*
 * Screen for linking Facebook and Twitter accounts: it implements SocialNetworksView for its
 * presenter and turns user actions and SDK callbacks into presenter calls. Facebook login goes
 * through a UiLifecycleHelper that must see each lifecycle step and each activity result, and the
 * helper's session-state callback is passed on to the presenter. Twitter login reports success or
 * failure through the button's own callback. For each network either the login button or the
 * account preference is visible. Showing an account name sets a result code the calling screen can
 * check.
 */
package com.bririno.modules.preferences.social;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import butterknife.InjectView;

import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.facebook.widget.LoginButton;
import com.bririno.R;
import com.bririno.ui.base.BaseActivity;
import com.bririno.ui.components.PreferenceView;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class SocialNetworksActivity extends BaseActivity implements SocialNetworksView {

    /**
     * Result code set whenever an account name is shown, telling the caller that the linked
     * networks changed.
     */
    private static final int RESULT_CHANGE_SOCIAL = 1000;

    @InjectView(R.id.facebook_preference)
    PreferenceView facebookPreference;

    @InjectView(R.id.twitter_preference)
    PreferenceView twitterPreference;

    @InjectView(R.id.facebook_login_button)
    LoginButton facebookLoginButton;

    @InjectView(R.id.twitter_login_button)
    TwitterLoginButton twitterLoginButton;

    /**
     * Filled by member injection; it must be set before onCreate calls presenter.onCreate.
     */
    @Inject
    SocialNetworksPresenter presenter;

    /**
     * Created in onCreate and used by every later lifecycle method, so it is null before onCreate.
     */
    private UiLifecycleHelper uiLifecycleHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureActionBar();
        // initUi dereferences the four view fields, so they must already be bound at this point.
        initUi();
        presenter.onCreate();
        // The helper is built after presenter.onCreate, so any session-state callback reaches a
        // presenter that has already been created.
        uiLifecycleHelper = new UiLifecycleHelper(this, new Session.StatusCallback() {
            @Override
            public void call(Session session, SessionState state, Exception exception) {
                presenter.onSessionStateChange(session, state, exception);
            }
        });
        uiLifecycleHelper.onCreate(savedInstanceState);
    }

    private void initUi() {
        setSocialStyle(facebookLoginButton);
        facebookLoginButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.profile_ic_facebook, 0, 0, 0);
        // Asks Facebook for email and friend-list read permissions at login.
        facebookLoginButton.setReadPermissions("email", "user_friends");
        facebookLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onFacebookLoginClicked();
            }
        });

        setSocialStyle(twitterLoginButton);
        twitterLoginButton.setText(R.string.login_twitter_button_text);
        twitterLoginButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.profile_ic_twitter, 0, 0, 0);
        // Twitter results reach the presenter only through this callback, and only after
        // onActivityResult passes the result to the button.
        twitterLoginButton.setCallback(new Callback<TwitterSession>() {
            @Override
            public void success(Result<TwitterSession> result) {
                presenter.onTwitterLoginOk(result);
            }

            @Override
            public void failure(TwitterException e) {
                presenter.onTwitterLoginError(e);
            }
        });
    }

    /**
     * Shared look for both login buttons. getDimensionPixelSize has already converted the size to
     * pixels, so COMPLEX_UNIT_PX keeps it from being scaled twice.
     */
    private void setSocialStyle(Button button) {
        button.setBackgroundResource(R.drawable.profile_social_button_bg);
        button.setTypeface(null, Typeface.NORMAL);
        button.setTextColor(getResources().getColor(R.color.profile_social_text));
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.profile_social_text_size));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter and the Facebook helper resume after the base activity and pause in the
        // same order in onPause.
        presenter.onResume();
        uiLifecycleHelper.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
        uiLifecycleHelper.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the Facebook helper keep its session state across recreation; the helper gets the
        // bundle back in onCreate.
        uiLifecycleHelper.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        uiLifecycleHelper.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        uiLifecycleHelper.onStop();
    }

    private void configureActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getString(R.string.title_social_networks));
        }
    }

    @Override
    public int onCreateViewId() {
        return R.layout.activity_social_networks;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both SDKs finish login from the result of the screen they launched, so each result is
        // passed to both of them.
        uiLifecycleHelper.onActivityResult(requestCode, resultCode, data);
        twitterLoginButton.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean activityInvoked;
        switch (item.getItemId()) {
        // The up arrow closes this screen instead of navigating to a parent.
        case android.R.id.home:
            finish();
            activityInvoked = true;
            break;
        default:
            activityInvoked = super.onOptionsItemSelected(item);
        }
        return activityInvoked;
    }

    @Override
    protected List<Object> getModules() {
        // Returns one module, constructed with this activity.
        return Arrays.<Object>asList(new SocialNetworksModule(this));
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void setFacebookAccountName(String accountName) {
        // Switches to the gray icon variant and marks the result as changed.
        facebookPreference.setIconImage(R.drawable.profile_ic_facebook_gray);
        facebookPreference.setValueText(accountName);
        setResult(RESULT_CHANGE_SOCIAL);
    }

    @Override
    public void setTwitterAccountName(String accountName) {
        twitterPreference.setIconImage(R.drawable.profile_ic_twitter_gray);
        // TextUtils.isEmpty also covers null; for example, "example" is shown as "@example", while
        // null or "" shows an empty value.
        if (!TextUtils.isEmpty(accountName)) {
            twitterPreference.setValueText(String.format(Locale.getDefault(), "@%s", accountName));
        } else {
            twitterPreference.setValueText("");
        }
        setResult(RESULT_CHANGE_SOCIAL);
    }

    @Override
    public void setTwitterNotLogged() {
        // Exactly one of the login button and the preference row is visible per network, and these
        // four methods toggle each pair.
        twitterLoginButton.setVisibility(View.VISIBLE);
        twitterPreference.setVisibility(View.GONE);
    }

    @Override
    public void setTwitterLogged() {
        twitterLoginButton.setVisibility(View.GONE);
        twitterPreference.setVisibility(View.VISIBLE);
    }

    @Override
    public void setFacebookNotLogged() {
        facebookLoginButton.setVisibility(View.VISIBLE);
        facebookPreference.setVisibility(View.GONE);
    }

    @Override
    public void setFacebookLogged() {
        facebookLoginButton.setVisibility(View.GONE);
        facebookPreference.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoginTwitterError() {
        // Both networks show the same alert text.
        Crouton.showText(this, getString(R.string.connect_connect_error), Style.ALERT);
    }

    @Override
    public void showLoginFacebookError() {
        Crouton.showText(this, getString(R.string.connect_connect_error), Style.ALERT);
    }

}
