/*
 * Stand-in for an outside library that no registry serves: the Twitter Kit for Android
 * (com.twitter.sdk.android). Written from the app's callers; only the members they use, under
 * the SDK's names.
 */
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

/**
 * The sign-in button. A click asks for authorization with startActivityForResult(REQUEST_CODE);
 * the host forwards the result to {@link #onActivityResult}, which completes the sign-in: RESULT_OK
 * with the extras EXTRA_TOKEN and EXTRA_SECRET is a success,
 * anything else a failure. No authorizing screen exists here, so a test delivers that result.
 */
public class TwitterLoginButton extends Button {

    public static final int REQUEST_CODE = 2000;
    public static final String ACTION_AUTHORIZE = "com.twitter.sdk.android.core.identity.AUTHORIZE";
    public static final String EXTRA_TOKEN = "token";
    public static final String EXTRA_SECRET = "secret";

    private Callback<TwitterSession> callback;

    public TwitterLoginButton(Context context) {
        this(context, null);
    }

    public TwitterLoginButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public TwitterLoginButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                authorize();
            }
        });
    }

    public void setCallback(Callback<TwitterSession> callback) {
        if (callback == null) {
            throw new IllegalArgumentException("setCallback needs a callback");
        }
        this.callback = callback;
    }

    private void authorize() {
        if (callback == null) {
            throw new IllegalStateException("The button was clicked before setCallback");
        }
        Activity activity = findActivity(getContext());
        try {
            activity.startActivityForResult(new Intent(ACTION_AUTHORIZE), REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            callback.failure(new TwitterException("No activity answers the Twitter sign-in"));
        }
    }

    /** Call from the host's onActivityResult. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        String token = data == null ? null : data.getStringExtra(EXTRA_TOKEN);
        String secret = data == null ? null : data.getStringExtra(EXTRA_SECRET);
        if (resultCode == Activity.RESULT_OK && token != null && secret != null) {
            TwitterSession session = new TwitterSession(new TwitterAuthToken(token, secret));
            callback.success(new Result<TwitterSession>(session, null));
        } else {
            callback.failure(new TwitterException("The Twitter sign-in was cancelled or refused"));
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("The Twitter button is not in an activity");
    }
}
