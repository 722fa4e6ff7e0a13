/*
 * Calls the presenter makes on its screen: progress, the loaded email, the two field errors, the
 * update error and the two ways the screen closes.
 */
package com.bririno.modules.preferences.paypal;

public interface PaypalView {
    void showProgress();

    void hideProgress();

    void setEmail(String paypalEmail);

    void finishWithShowProfileError();

    void validateBadPaypalEmail();

    void validatePaypalEmail();

    void showUpdateProfileError();

    void finishWithOk();
}
