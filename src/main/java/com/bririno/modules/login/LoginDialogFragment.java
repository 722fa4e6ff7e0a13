/*
 * Logs the user in from a dialog and leaves the login logic to LoginPresenter, acting as its view.
 * onCreate injects the presenter through a child graph that carries the dialog's arguments, then
 * wires the Facebook session callback. onViewCreated connects the Facebook, Twitter and mobile
 * buttons to the presenter or to MobileLoginActivity. Every lifecycle step is passed on to both
 * the presenter and the Facebook UiLifecycleHelper. Activity results feed the Facebook and Twitter
 * SDKs and, when successful, the presenter's completion handlers.
 */
package com.bririno.modules.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bririno.BririnoApplication;
import com.bririno.R;
import com.bririno.modules.login.complete_info.CompleteInfoActivity;
import com.bririno.modules.login.complete_info.CompleteInfoParams;
import com.bririno.modules.login.mobile.MobileLoginActivity;
import com.bririno.ui.base.BaseActivity;
import com.bririno.ui.base.BaseDialogFragment;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.facebook.widget.LoginButton;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import javax.inject.Inject;

/**
 * Asks the user to log in, with Facebook, Twitter or a mobile number, for the screen that showed
 * it (always with the tag "LoginDialogFragment", so that BaseActivity forwards it the results of
 * the Facebook and Twitter sign-ins and of the screens it opens). It dismisses itself once logged
 * in; a social account without a Bririno user first completes its profile.
 */
public class LoginDialogFragment extends BaseDialogFragment implements LoginView {

    /**
     * All results reach onActivityResult, including those of the Facebook and Twitter SDKs. So
     * these codes must differ from the SDKs' codes, or a RESULT_OK from the SDKs would also
     * trigger a presenter completion call.
     */
    private static final int RC_COMPLETE_INFO = 1100;
    private static final int RC_MOBILE_LOGIN = 1101;

    /**
     * Set by the inject call in onCreate. Every callback below relies on that call having already
     * run.
     */
    @Inject LoginPresenter presenter;

    /**
     * The helper keeps the Facebook session in step with this fragment. It only works if onCreate,
     * onResume, onPause, onStop, onSaveInstanceState, onDestroy and onActivityResult are each
     * forwarded to it.
     */
    private UiLifecycleHelper uiLifecycleHelper;
    private TextView titleTextView;
    private TextView subtitleTextView;
    private TwitterLoginButton twitterLoginButton;

    /**
     * The values are stored as fragment arguments, so they survive recreation. LoginModule later
     * hands this same Bundle to LoginPresenter, which reads it by the PARAM_ keys.
     */
    public static LoginDialogFragment newInstance(String title, String subtitle, String tracePage) {
        Bundle args = new Bundle();
        args.putString(LoginPresenter.PARAM_TITLE, title);
        args.putString(LoginPresenter.PARAM_SUBTITLE, subtitle);
        args.putString(LoginPresenter.PARAM_TRACE_PAGE, tracePage);
        LoginDialogFragment fragment = new LoginDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        // Injection must come before the session callback is created below. The callback,
        // onViewCreated and the lifecycle methods all call the presenter.
        BririnoApplication.get(getActivity()).getApplicationGraph()
                .plus(new LoginModule(this, getArguments())).inject(this);
        uiLifecycleHelper = new UiLifecycleHelper(getActivity(), new Session.StatusCallback() {
            @Override
            public void call(Session session, SessionState state, Exception exception) {
                presenter.onSessionStateChange(session, state, exception);
            }
        });
        // Passing savedInstanceState lets the helper restore the pending Facebook session state
        // after the fragment is recreated.
        uiLifecycleHelper.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialogfragment_login, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleTextView = (TextView) view.findViewById(R.id.login_title);
        subtitleTextView = (TextView) view.findViewById(R.id.login_subtitle);

        LoginButton facebookLoginButton = (LoginButton) view.findViewById(R.id.login_facebook_button);
        // Asks Facebook for the email and friend-list permissions on this login.
        facebookLoginButton.setReadPermissions("email", "user_friends");
        facebookLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onFacebookLoginClicked();
            }
        });

        twitterLoginButton = (TwitterLoginButton) view.findViewById(R.id.login_twitter_button);
        // Twitter reports both outcomes through this callback. The presenter decides whether to
        // dismiss, ask for more info or show an error.
        twitterLoginButton.setCallback(new Callback<TwitterSession>() {
            @Override
            public void success(Result<TwitterSession> result) {
                presenter.onTwitterLoginOk(result);
            }

            @Override
            public void failure(TwitterException exception) {
                presenter.onTwitterLoginError(exception);
            }
        });

        view.findViewById(R.id.login_mobile_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity, not the fragment, starts the mobile login, so the result comes
                // back to the host activity under RC_MOBILE_LOGIN. It reaches this fragment only
                // through the forwarding described on onActivityResult.
                getActivity().startActivityForResult(new Intent(getActivity(), MobileLoginActivity.class), RC_MOBILE_LOGIN);
            }
        });

        // Called last, once the title and subtitle views exist, so the presenter can fill them in
        // through setTitle and setSubtitle.
        presenter.onViewCreated();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
        uiLifecycleHelper.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
        uiLifecycleHelper.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        uiLifecycleHelper.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        uiLifecycleHelper.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        uiLifecycleHelper.onDestroy();
    }

    /** Reached through BaseActivity, which forwards every result of the host activity. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Facebook and Twitter SDKs see every result, whatever its code or outcome, so that
        // each can pick out its own login result.
        uiLifecycleHelper.onActivityResult(requestCode, resultCode, data);
        // twitterLoginButton is only assigned in onViewCreated, so a result that arrives before
        // the view exists skips the Twitter step.
        if (twitterLoginButton != null) {
            twitterLoginButton.onActivityResult(requestCode, resultCode, data);
        }
        // Cancelled or failed results from the complete-info and mobile screens are ignored, and
        // the dialog stays open. Other request codes only reach the SDK helpers above.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RC_COMPLETE_INFO) {
                presenter.onCompleteInfoOk();
            } else if (requestCode == RC_MOBILE_LOGIN) {
                presenter.onCompleteMobileOk();
            }
        }
    }

    @Override
    public void showLoginFacebookError() {
        // The Facebook and Twitter failures show the same alert text.
        Crouton.showText(getActivity(), R.string.login_error, Style.ALERT);
    }

    @Override
    public void showLoginTwitterError() {
        Crouton.showText(getActivity(), R.string.login_error, Style.ALERT);
    }

    @Override
    public void dismissWithLoggedOk() {
        // Dismissing the dialog leads to onDestroy, which tells the presenter and the Facebook
        // helper.
        dismiss();
    }

    @Override
    public void navigateToCompleteInfo(String twitterToken, String twitterSecret) {
        CompleteInfoParams params = new CompleteInfoParams();
        // Twitter gives no name or picture to the API, so the user is asked for them.
        params.setNeedsAvatarModule(true);
        params.setTwitterToken(twitterToken);
        params.setTwitterSecret(twitterSecret);
        navigateToCompleteInfo(params);
    }

    @Override
    public void navigateToCompleteInfo(String facebookToken) {
        CompleteInfoParams params = new CompleteInfoParams();
        params.setFacebookToken(facebookToken);
        navigateToCompleteInfo(params);
    }

    private void navigateToCompleteInfo(CompleteInfoParams params) {
        // Both the Facebook and the Twitter paths add this advice. The Facebook path leaves
        // needsAvatarModule at its default of false, so no avatar is asked for.
        params.setTextAdvice(getString(R.string.need_your_city));
        BaseActivity activity = getBaseActivity();
        // getBaseActivity can be null, for example once the fragment is detached. In that case the
        // navigation is dropped without any error.
        if (activity != null) {
            activity.navigateForResult(CompleteInfoActivity.class, params, RC_COMPLETE_INFO);
        }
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
    public void setTitle(String title) {
        // titleTextView is only set in onViewCreated, so a call that comes before it would fail
        // with a NullPointerException.
        titleTextView.setText(title);
    }

    @Override
    public void setSubtitle(String subtitle) {
        subtitleTextView.setText(subtitle);
    }
}
