/*
 * Implemented by the PIN-entry screen. The presenter drives it to show progress and validation
 * outcomes, to fill in a PIN, and to leave or continue the wizard.
 */
package com.bririno.modules.login.mobile.verification;

/**
 * Screen operations the verification presenter calls.
 */
public interface MobileVerificationView {

    void finishWithOk();

    void showBadPinError();

    void showPinFailError();

    void setPin(String pin);

    void enableContinueButton(boolean enable);

    void showProgress();

    void hideProgress();

    void navigateToCompleteProfile(String phone);
}
