package com.bririno.modules.login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A country whose SMS is supported, read from assets/cc.json. The prefix is the dial code without
 * its "+".
 */
public class Country {

    @Expose
    private String name;

    @Expose
    @SerializedName("country_code")
    private String countryCode;

    @Expose
    private String prefix;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Code and prefix have no setters, so only the JSON fills them.
     */
    public String getPrefix() {
        return prefix;
    }
}
