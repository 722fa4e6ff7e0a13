/*
 * Built with the no-argument constructor and filled through setters only; nothing in the class
 * reads its values, and Gson writes them out as JSON. It carries the same optional profile and
 * location keys as FacebookAuthBody and TwitterAuthBody, with name and phone in place of a social
 * token.
 */
package com.bririno.core.io.bririno_api.operation.bodies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Sign-in with a name and phone number, plus the optional profile and location fields.
 */
public class MobileAuthBody {

    @Expose
    private String name;

    /**
     * Sent as given; the class does no formatting or checking of the number.
     */
    @Expose
    private String phone;

    @Expose
    private String avatar;

    @Expose
    private String email;

    @Expose
    private String city;

    @Expose
    @SerializedName("country_code")
    private String countryCode;

    @Expose
    private Double lat;

    @Expose
    private Double lng;

    @Expose
    private String source;

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
