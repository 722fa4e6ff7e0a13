/*
 * Screen for editing the user's PayPal email. It hosts a PaypalPresenter injected through
 * PaypalModule and passes lifecycle calls and the confirm tap on to it. It also implements
 * PaypalView, so the presenter can drive progress, field errors, the loaded email and how the
 * screen closes. The confirm button sits in a custom action bar view, not in the content layout.
 */
package com.bririno.modules.preferences.paypal;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bririno.R;
import com.bririno.commons.tools.ToolsText;
import com.bririno.ui.base.BaseActivity;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class PaypalActivity extends BaseActivity implements View.OnClickListener, PaypalView {

    /**
     * Result code set before finishing when the profile cannot be loaded, so a caller that started
     * this screen for a result can tell that case apart.
     */
    public static final int RESULT_ERROR_SHOWING_PROFILE = 1000;

    @InjectView(R.id.paypal_info_tv)
    TextView paypalTextView;

    @InjectView(R.id.paypal_email_et)
    EditText paypalEditText;

    @Inject
    PaypalPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.onCreate();
        configureActionBar();
        // The info string is parsed as HTML, so its markup shows as styled text.
        paypalTextView.setText(Html.fromHtml(getString(R.string.paypal_info)));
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
    public int onCreateViewId() {
        return R.layout.activity_paypal;
    }

    /**
     * Adds a right-aligned custom view holding the confirm button to the action bar. If there is
     * no support action bar, none of this runs and the screen has no confirm button.
     */
    private void configureActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setTitle(R.string.paypal_actionbar_title);
            View view = LayoutInflater.from(this).inflate(R.layout.ab_custom_button, null);
            actionBar.setCustomView(view, new ActionBar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.RIGHT));
            Button confirmButton = (Button) ButterKnife.findById(view, R.id.ab_button);
            confirmButton.setText(R.string.paypal_ok);
            confirmButton.setOnClickListener(this);
        }
    }

    @Override
    protected List<Object> getModules() {
        // The module gets this activity as its PaypalView, so the presenter it provides reports
        // back to this instance.
        return Arrays.asList((Object) new PaypalModule(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in configureActionBar just closes the screen without saving.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        // Only the action bar button registers this listener, so every click here is a confirm.
        // The field text goes to the presenter to be checked and saved.
        presenter.onConfirmClick(ToolsText.getStringText(paypalEditText));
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
    public void setEmail(String paypalEmail) {
        paypalEditText.setText(paypalEmail);
    }

    @Override
    public void finishWithShowProfileError() {
        setResult(RESULT_ERROR_SHOWING_PROFILE);
        finish();
    }

    @Override
    public void validateBadPaypalEmail() {
        // Shown when the text is not a well-formed email. The error appears on the field itself.
        paypalEditText.setError(getString(R.string.bad_paypal_email));
    }

    @Override
    public void validatePaypalEmail() {
        // Shown when the field is empty.
        paypalEditText.setError(getString(R.string.error_paypal_email));
    }

    @Override
    public void showUpdateProfileError() {
        Crouton.showText(this, getString(R.string.profile_update_error), Style.ALERT);
    }

    @Override
    public void finishWithOk() {
        finish();
    }
}
