package com.bririno.core.io.bririno_api.operation.bodies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Phone number, with its country code and prefix, to which a PIN is sent in the given language.
 */
public class RequestPinBody {

    /**
     * All four are strings, so a prefix such as "+34" or a phone with a leading 0 keeps its exact
     * text.
     */
    @Expose
    @SerializedName("country_code")
    private String countryCode;

    @Expose
    private String lang;

    @Expose
    private String phone;

    @Expose
    private String prefix;

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }
}
