/*
 * Screen operations the enter-phone presenter calls: progress, the country list with an index,
 * continue-button state, country code text, a PIN request error, and navigation to verification.
 */
package com.bririno.modules.login.mobile.enter;

import com.bririno.modules.login.model.Country;

import java.util.ArrayList;

public interface MobileEnterView {
    void hideProgress();

    void loadCountries(ArrayList<Country> countries, int currentLocaleIndex);

    void navigateToVerification();

    void setContinueButtonEnabled(boolean enabled);

    void setCountryCode(String countryCode);

    void showProgress();

    void showRequestPinError();
}
