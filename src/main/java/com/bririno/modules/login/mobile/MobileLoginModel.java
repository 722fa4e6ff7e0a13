package com.bririno.modules.login.mobile;

/**
 * What the user has entered in the mobile login wizard, shared by its pages (one instance per
 * MobileLoginActivity): the country and number of the entry page and a PIN passed in or typed.
 */
public class MobileLoginModel {

    /**
     * Stored as typed, without validation; MobileVerificationPresenter checks it with
     * PinVerificator.
     */
    private String userInputPin;

    /**
     * Number and country data are held apart; nothing here joins them into one dialable number.
     */
    private String phone;

    private String countryCode;

    private String prefix;

    public String getUserInputPin() {
        return userInputPin;
    }

    public void setUserInputPin(String userInputPin) {
        this.userInputPin = userInputPin;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }
}
