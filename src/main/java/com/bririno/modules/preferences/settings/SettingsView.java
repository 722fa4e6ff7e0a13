package com.bririno.modules.preferences.settings;

/**
 * MVP view interface for the settings screen.
 */
public interface SettingsView {

    void showProgress();

    void hideProgress();

    /**
     * shouldSeeMobileVerification is true whenever isLogged is false.
     */
    void refreshUi(boolean isLogged, boolean shouldSeeMobileVerification);

}
