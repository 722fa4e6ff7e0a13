/*
 * A passive view for sharing a product: clicks, check changes, lifecycle events and social login
 * results go to the injected SharePresenter. The fragment also implements ShareProductView, so the
 * presenter drives the toggle states, login-button visibility, progress, errors, share text and
 * navigation. A Facebook UiLifecycleHelper must receive each lifecycle callback, saved state and
 * activity result for the session to work. The Twitter button gets activity results too. The red
 * action-bar button is built by getCustomActionBar, and presses on it reach onClick, which asks
 * the presenter to share.
 */
package com.bririno.modules.products.operations.create.share;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;

import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.facebook.widget.LoginButton;
import com.bririno.R;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.modules.products.detail.ProductDetailActivity;
import com.bririno.modules.products.detail.ProductDetailActivity.ProductDetailParams;
import com.bririno.ui.base.BaseDaggerFragment;
import com.bririno.ui.components.BririnoAlertDialogFragment;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ShareProductFragment extends BaseDaggerFragment implements View.OnClickListener, ShareProductView {

    /**
     * Fragment-manager tag for the auto-promotion help dialog.
     */
    private static final String TAG_HELP_FRAGMENT = "TAG_HELP_FRAGMENT";

    /**
     * Set by the inject adapter and used in onCreate, so injection has to happen before that
     * point.
     */
    @Inject SharePresenter presenter;

    /**
     * Package-visible because the view injector writes these fields directly. They become null
     * again after reset.
     */
    CheckedTextView fbButton;
    CheckedTextView twButton;

    LoginButton facebookLoginButton;
    TwitterLoginButton twitterLoginButton;

    CheckBox autoPromotionCheckBox;

    /**
     * Null until getCustomActionBar first runs. enableShare checks for this, and setShareAvailable
     * expects the button to exist already.
     */
    private Button redButton;

    private UiLifecycleHelper uiLifecycleHelper;

    @Override protected int onCreateViewId() {
        return R.layout.fragment_share_product;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.onCreate();
        // Every Facebook session state change, including failures carrying an exception, is handed
        // to the presenter.
        uiLifecycleHelper = new UiLifecycleHelper(getActivity(), new Session.StatusCallback() {
            @Override public void call(Session session, SessionState state, Exception exception) {
                presenter.onSessionStateChange(session, state, exception);
            }
        });
        // Passing the saved state lets the helper restore the Facebook session after recreation.
        uiLifecycleHelper.onCreate(savedInstanceState);
    }

    @Override public void onResume() {
        super.onResume();
        presenter.onResume();
        uiLifecycleHelper.onResume();
        closeKeyboard();
    }

    @Override public void onPause() {
        super.onPause();
        presenter.onPause();
        uiLifecycleHelper.onPause();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The SDK login buttons are restyled to match the plain social toggles they replace when a
        // login is required.
        setSocialStyle(facebookLoginButton);
        facebookLoginButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_share_facebook, 0, 0, 0);
        // Ties the Facebook login flow to this fragment, so its result comes back through
        // onActivityResult here.
        facebookLoginButton.setFragment(this);
        facebookLoginButton.setPublishPermissions("publish_actions", "email", "user_friends");
        facebookLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                presenter.onFacebookLoginClicked();
            }
        });

        setSocialStyle(twitterLoginButton);
        twitterLoginButton.setText(R.string.twitter);
        twitterLoginButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_share_twitter, 0, 0, 0);
        // A Twitter login success or failure is reported to the presenter, which decides what the
        // view shows next.
        twitterLoginButton.setCallback(new Callback<TwitterSession>() {
            @Override public void success(Result<TwitterSession> result) {
                presenter.onTwitterLoginOk(result);
            }

            @Override public void failure(TwitterException exception) {
                presenter.onTwitterLoginError(exception);
            }
        });

        // Called last so that any view updates the presenter makes on start apply to buttons
        // already configured.
        presenter.onViewCreated();
    }

    private void setSocialStyle(Button button) {
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setTypeface(null, Typeface.NORMAL);
        button.setTextColor(getResources().getColor(R.color.share_social_text));
        // The dimension is already in pixels, so the pixel unit prevents it from being scaled a
        // second time.
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_s));
    }

    public void onAutoPromotionCheck(CompoundButton button, boolean isChecked) {
        presenter.onAutopromotionCheckChange(isChecked);
    }

    /**
     * The button is inflated once and reused, with no parent, because the action bar places it.
     * The text and click listener are applied again on every call.
     */
    public View getCustomActionBar(Context context, Resources resources) {
        if (redButton == null) {
            redButton = (Button) LayoutInflater.from(context).inflate(R.layout.view_red_actionbar_button, null);
        }
        redButton.setText(resources.getString(R.string.share));
        redButton.setOnClickListener(this);
        return redButton;
    }

    /**
     * The help dialog has only an accept button, and any button press just dismisses it.
     */
    public void onHelpClicked() {
        BririnoAlertDialogFragment dialog =
                BririnoAlertDialogFragment.newInstance(getString(R.string.help_autopromotion_title), getString(R.string.help_autopromotion_msg),
                        getString(R.string.action_accept), null);
        dialog.setListener(new BririnoAlertDialogFragment.DialogClickedButton() {
            @Override public void onClickedButton(BririnoAlertDialogFragment dialog, int button, View v) {
                dialog.dismiss();
            }
        });
        dialog.show(getFragmentManager(), TAG_HELP_FRAGMENT);
    }

    /**
     * Supplies the object graph with a ShareModule built around this fragment instance.
     */
    @Override public List<Object> getModules() {
        return Arrays.asList((Object) new ShareModule(this));
    }

    // --- BUTTON CLICKS ---------------------------------------------------------------------------------------

    @Override public void onClick(View v) {
        // Clicks from views with any other id are ignored.
        if (v.getId() == R.id.red_button) presenter.onShareClick();
    }

    // --- ShareProductView ---------------------------------------------------------------------------------------

    @Override public void setTwitterChecked(boolean checked) {
        twButton.setChecked(checked);
    }

    @Override public void setFacebookChecked(boolean checked) {
        fbButton.setChecked(checked);
    }

    public void onFacebookClicked() {
        presenter.onFacebookClicked(this);
    }

    public void onTwitterClicked() {
        presenter.onTwitterClicked();
    }

    /**
     * With sharing off, the checkbox is unchecked as well as disabled, so auto-promotion cannot
     * stay selected. Turning sharing back on re-enables it but does not re-check it.
     */
    public void setShareAvailable(boolean shareAvailable) {
        redButton.setText(shareAvailable ? R.string.share : R.string.dont_share);

        if (!shareAvailable) {
            autoPromotionCheckBox.setChecked(false);
            autoPromotionCheckBox.setEnabled(false);
        } else {
            autoPromotionCheckBox.setEnabled(true);
        }
    }

    @Override public void navigateToProductDetail(Product product, boolean shouldPromote) {
        // Finishing the host activity after opening the detail screen keeps back navigation from
        // returning to this step.
        navigate(ProductDetailActivity.class, new ProductDetailParams(product, shouldPromote));
        getActivity().finish();
    }

    /**
     * The login button and the toggle are shown one at a time: true shows the Facebook login
     * button and hides fbButton, false shows fbButton instead.
     */
    @Override public void setFacebookLoginButton(boolean visible) {
        facebookLoginButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        fbButton.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    @Override public void setTwitterLoginButton(boolean visible) {
        twitterLoginButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        twButton.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    @Override public void showProgress() {
        showProgressDialog();
    }

    @Override public void hideProgress() {
        dismissProgressDialog();
    }

    @Override public void showLoginTwitterError() {
        Crouton.showText(getActivity(), getString(R.string.login_error), Style.ALERT);
    }

    @Override public void showLoginFacebookError() {
        Crouton.showText(getActivity(), getString(R.string.login_error), Style.ALERT);
    }

    @Override public void setAutoPromotionEnabled(boolean enabled) {
        autoPromotionCheckBox.setEnabled(enabled);
    }

    @Override public void setAutoPromotionChecked(boolean checked) {
        autoPromotionCheckBox.setChecked(checked);
    }

    /**
     * Changes only the button text, unlike setShareAvailable, and does nothing if the action-bar
     * button has not been created yet.
     */
    @Override public void enableShare(boolean enabled) {
        if (redButton != null) {
            redButton.setText(enabled ? R.string.share : R.string.dont_share);
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The same result goes to both SDKs, and each handles only the request codes it started.
        uiLifecycleHelper.onActivityResult(requestCode, resultCode, data);
        twitterLoginButton.onActivityResult(requestCode, resultCode, data);
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        uiLifecycleHelper.onSaveInstanceState(outState);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        uiLifecycleHelper.onDestroy();
    }
}
