/*
 * The token is fixed by the constructor and readable through its getter; every other field can
 * only be written, through setters called in any order before Gson writes the body.
 */
package com.bririno.core.io.bririno_api.operation.bodies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Sign-in or sign-up with a Facebook token; the profile and location fields are sent only when
 * set, since Gson leaves null fields out.
 */
public class FacebookAuthBody {

    @Expose
    @SerializedName("facebook_token")
    private String facebookToken;

    @Expose
    private String email;

    @Expose
    private String city;

    @Expose
    @SerializedName("country_code")
    private String countryCode;

    /**
     * Boxed Double, so an unset coordinate stays null and is dropped rather than sent as 0.0; lat
     * and lng have separate setters, so each is left out on its own when not set.
     */
    @Expose
    private Double lat;

    @Expose
    private Double lng;

    @Expose
    private String source;

    public FacebookAuthBody(String facebookToken) {
        this.facebookToken = facebookToken;
    }

    public String getFacebookToken() {
        return facebookToken;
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
