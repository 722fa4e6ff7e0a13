/*
 * Screen where the user types the received verification code. It forwards lifecycle calls, code
 * edits and the action-bar button click to the injected MobileVerificationPresenter. It implements
 * MobileVerificationView so the presenter can show progress and errors, set the code, toggle the
 * button and move on. After a valid code the presenter may open the complete-profile screen; that
 * result either reports success back to the presenter or cancels and closes the hosting activity.
 */
package com.bririno.modules.login.mobile.verification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;

import com.bririno.R;
import com.bririno.modules.login.complete_info.CompleteInfoActivity;
import com.bririno.modules.login.complete_info.CompleteInfoParams;
import com.bririno.ui.base.BaseActivity;
import com.bririno.ui.base.BaseDaggerFragment;
import com.bririno.ui.components.CustomStateButton;
import com.bririno.ui.components.masked.MaskedEditText;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class MobileVerificationFragment extends BaseDaggerFragment implements View.OnClickListener, MobileVerificationView {
    /**
     * Request code that onActivityResult matches to recognise the complete-profile result.
     */
    public static final int RC_COMPLETE_PROFILE = 100;
    /**
     * Assigned by the view injector when the view is bound.
     */
    MaskedEditText codeEditText;

    @Inject
    MobileVerificationPresenter presenter;
    /**
     * Created only in getCustomActionBar, so it stays null until the action bar is set up;
     * enableContinueButton checks for that.
     */
    private CustomStateButton redButton;

    protected int onCreateViewId() {
        return R.layout.fragment_mobile_verification;
    }

    public void onResume() {
        super.onResume();
        this.presenter.onResume();
        openKeyboardForced();
    }

    public void onPause() {
        super.onPause();
        this.presenter.onPause();
        closeKeyboard();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.presenter.onViewCreated();
        // Focus the code field and show the keyboard once the view is attached
        new Handler().post(new Runnable() {
            public void run() {
                MobileVerificationFragment.this.codeEditText.requestFocus();
                MobileVerificationFragment.this.openKeyboardForced();
            }
        });
    }

    public void afterCodeTextChanged(Editable editable) {
        // Passes the text without its mask characters, so the presenter sees only the typed code.
        this.presenter.onPinChanged(this.codeEditText.getTextWithoutMask());
    }

    /**
     * -1 is Activity.RESULT_OK. Any other result code sets a cancelled result (0) and closes the
     * host activity. super is called in every case.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RC_COMPLETE_PROFILE) {
            if (resultCode == -1) {
                this.presenter.onCompleteProfileOk();
            } else {
                BaseActivity baseActivity = getBaseActivity();
                if (baseActivity != null) {
                    baseActivity.setResult(0);
                    baseActivity.finish();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void finishWithOk() {
        BaseActivity baseActivity = getBaseActivity();
        if (baseActivity != null) {
            baseActivity.setResult(-1);
            baseActivity.finish();
        }
    }

    public void showBadPinError() {
        Crouton.showText(getActivity(), R.string.err_verification, Style.ALERT);
    }

    public void showPinFailError() {
        Crouton.showText(getActivity(), R.string.err_request_pin, Style.ALERT);
    }

    public void setPin(String pin) {
        this.codeEditText.setText(pin);
    }

    public void enableContinueButton(boolean enable) {
        if (this.redButton != null) {
            this.redButton.setEnabled(enable);
        }
    }

    /**
     * Inflated without a parent; this fragment handles the click and forwards it to the presenter
     * as a PIN check.
     */
    public View getCustomActionBar(Context context) {
        this.redButton = (CustomStateButton) LayoutInflater.from(context).inflate(R.layout.view_red_actionbar_button, null);
        if (this.redButton != null) {
            this.redButton.setText(R.string.done);
            this.redButton.setOnClickListener(this);
        }
        return this.redButton;
    }

    public int getCustomActionBarGravity() {
        // 5 is Gravity.RIGHT, placing the button at the right of the action bar.
        return 5;
    }

    public int getTitle() {
        return R.string.enter_the_code;
    }

    public void onClick(View v) {
        this.presenter.verificatePin(this.codeEditText.getTextWithoutMask());
    }

    public List<Object> getModules() {
        // Supplies a module built with this fragment, which is how the presenter receives its
        // view.
        return Arrays.asList(new Object[]{new MobileVerificationModule(this)});
    }

    public void showProgress() {
        showProgressDialog();
    }

    public void hideProgress() {
        dismissProgressDialog();
    }

    /**
     * Passes the phone, asks for the avatar step and a congratulation text; the result returns
     * through onActivityResult with RC_COMPLETE_PROFILE.
     */
    public void navigateToCompleteProfile(String phone) {
        CompleteInfoParams completeInfoParams = new CompleteInfoParams();
        completeInfoParams.setNeedsAvatarModule(true);
        completeInfoParams.setPhone(phone);
        completeInfoParams.setTextAdvice(getString(R.string.congrats_mobile_validated));
        navigateForResult(CompleteInfoActivity.class, completeInfoParams, RC_COMPLETE_PROFILE);
    }
}
