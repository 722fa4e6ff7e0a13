/*
 * Settings screen whose rows depend on login state. Each row's click leads to another activity, a
 * web link, an email, a login dialog or a presenter call. The injected presenter follows the
 * lifecycle through onCreate, onResume, onPause and onDestroy. State comes back in through
 * refreshUi, which moves the visibility update onto the UI thread. getModules supplies
 * SettingsModule built around this activity, so the graph can hand it out wherever a SettingsView
 * is injected. Results from edit profile and mobile verification return through onActivityResult.
 */
package com.bririno.modules.preferences.settings;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.bririno.R;
import com.bririno.commons.tools.ToolsIntents;
import com.bririno.io.mixpanel.MixPanelModalPageId;
import com.bririno.modules.login.LoginDialogFragment;
import com.bririno.modules.login.mobile.MobileLoginActivity;
import com.bririno.modules.preferences.edit_profile.EditProfileActivity;
import com.bririno.modules.preferences.my_purchases.MyPurchasesActivity;
import com.bririno.modules.preferences.paypal.PaypalActivity;
import com.bririno.modules.preferences.social.SocialNetworksActivity;
import com.bririno.ui.base.BaseActivity;
import com.bririno.ui.components.PreferenceView;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class SettingsActivity extends BaseActivity implements SettingsView {

    /**
     * Request codes that tell onActivityResult which screen returned. The two values must stay
     * distinct.
     */
    private static final int REQ_EDIT_PROFILE = 100, REQ_MOBILE_VERIFICATION = 101;

    /**
     * Assigned directly by SettingsActivity$$InjectAdapter, which is why it is package-private.
     */
    @Inject
    SettingsPresenter presenter;

    /**
     * The PreferenceView fields are package-private so the view injector can assign them. They are
     * null before injection and after reset.
     */
    PreferenceView myPurchasesPreference;

    PreferenceView editProfilePreference;

    PreferenceView socialConnectionsPreference;

    PreferenceView mobileVerificationPreference;

    PreferenceView changeLangPreference;

    PreferenceView paypalPreference;

    PreferenceView disconnectPreference;

    PreferenceView connectPreference;

    PreferenceView versionPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter and versionPreference are used right after this call, so both must be set
        // by the time super.onCreate returns.
        super.onCreate(savedInstanceState);
        presenter.onCreate();
        configureActionBar();

        String versionName = "1.0.1";
        // An empty version string is shown as "--".
        versionPreference.setSubtitle(TextUtils.isEmpty(versionName) ? "--" : versionName);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unlike the other lifecycle callbacks, the presenter is told before the base class runs
        // its teardown.
        presenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Changes view visibility, so it must run on the UI thread; refreshUi posts it there. Logged
     * in: profile, social, purchases and disconnect are shown, mobile verification only when the
     * second flag is true, and connect is hidden. For example, (true, false) hides verification.
     * Logged out: only connect is visible. changeLang and paypal are hidden in both branches.
     */
    final void toggleConnectVisibility(boolean isLogged, boolean isCountryPhoneNumberSupported) {
        if (isLogged) {
            editProfilePreference.setVisibility(View.VISIBLE);
            socialConnectionsPreference.setVisibility(View.VISIBLE);
            if (isCountryPhoneNumberSupported)
                mobileVerificationPreference.setVisibility(View.VISIBLE);
            else
                mobileVerificationPreference.setVisibility(View.GONE);
            myPurchasesPreference.setVisibility(View.VISIBLE);
            changeLangPreference.setVisibility(View.GONE);
            paypalPreference.setVisibility(View.GONE);
            disconnectPreference.setVisibility(View.VISIBLE);
            connectPreference.setVisibility(View.GONE);
        } else {
            myPurchasesPreference.setVisibility(View.GONE);
            editProfilePreference.setVisibility(View.GONE);
            socialConnectionsPreference.setVisibility(View.GONE);
            mobileVerificationPreference.setVisibility(View.GONE);
            changeLangPreference.setVisibility(View.GONE);
            paypalPreference.setVisibility(View.GONE);
            disconnectPreference.setVisibility(View.GONE);
            connectPreference.setVisibility(View.VISIBLE);
        }
    }

    private void configureActionBar() {
        // getSupportActionBar returns null when the theme has no action bar. In that case the up
        // arrow and title are skipped.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.actionbar_title_settings);
        }
    }

    @Override
    public int onCreateViewId() {
        return R.layout.activity_settings;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in configureActionBar simply finishes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void onPurchasesPreference() {
        navigate(MyPurchasesActivity.class);
    }

    public void onEditProfileClick() {
        // Launched for a result so that onActivityResult can show the success or error banner.
        navigateForResult(EditProfileActivity.class, REQ_EDIT_PROFILE);
    }

    public void onPaypalClick() {
        navigate(PaypalActivity.class);
    }

    public void onDisconnectClick() {
        // Handled entirely by the presenter. The screen changes only when refreshUi is called.
        presenter.onDisconnectClicked();
    }

    public void onHowWorksClick() {
        startActivity(ToolsIntents.openLink("http://www.marketplace.example/how-it-works"));
    }

    public void onFaqClick() {
        startActivity(ToolsIntents.openLink("http://www.marketplace.example/faq"));
    }

    public void onContactUsClick() {
        startActivity(ToolsIntents.sendEmail("support@marketplace.example", getString(R.string.support_subject), null));
    }

    public void onLegalTermsClick() {
        startActivity(ToolsIntents.openLink("http://www.marketplace.example/terms"));
    }

    public void onConnectClick() {
        // The dialog is added under a fixed tag, and the page id marks the settings screen as the
        // place it was opened from.
        LoginDialogFragment.newInstance(getString(R.string.login_product), getString(R.string.connect_title),
                MixPanelModalPageId.SETTINGS.getId()).show(
                getSupportFragmentManager(), "LoginDialogFragment");
    }

    public void onRatePlayStoreClick() {
        startActivity(ToolsIntents.openPlayStore(this));
    }

    public void onSocialNetworksClick() {
        navigate(SocialNetworksActivity.class);
    }

    public void onMobileVerificationClick() {
        // Launched for a result. onActivityResult passes every result to the presenter, whatever
        // its code.
        navigateForResult(MobileLoginActivity.class, REQ_MOBILE_VERIFICATION);
    }

    @Override
    protected List<Object> getModules() {
        // The module wraps this activity as the SettingsView. Its injects list is what allows
        // SettingsActivity to be injected from this graph.
        return Arrays.<Object>asList(new SettingsModule(this));
    }

    /**
     * Edit profile shows a success banner on RESULT_OK and an error banner when the profile could
     * not be loaded; the mobile verification result is handed to the presenter whatever the result
     * code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result code other than RESULT_OK or RESULT_ERROR_SHOWING_PROFILE, such as
        // RESULT_CANCELED after backing out, shows no banner.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_EDIT_PROFILE) {
            if (resultCode == RESULT_OK)
                Crouton.showText(this, getString(R.string.success_profile_update), Style.CONFIRM);
            else if (resultCode == EditProfileActivity.RESULT_ERROR_SHOWING_PROFILE)
                Crouton.showText(this, getString(R.string.err_show_edit_profile), Style.ALERT);
        } else if (requestCode == REQ_MOBILE_VERIFICATION) {
            presenter.returnFromMobileVerification();
        }
    }

    @Override
    public void refreshUi(final boolean isLogged, final boolean isCountryPhoneNumberSupported) {
        // May be called from any thread. The flags are copied into a runnable so the views are
        // only touched on the UI thread.
        runOnUiThread(new SettingsActivity$ToggleConnectVisibility(this, isLogged, isCountryPhoneNumberSupported));
    }

    @Override
    public void hideProgress() {
        // The progress methods map straight onto the base class dialog helpers.
        dismissProgressDialog();
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }
}
