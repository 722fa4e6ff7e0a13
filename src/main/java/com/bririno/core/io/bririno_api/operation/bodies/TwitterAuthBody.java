/*
 * The token and secret are fixed by the constructor and are the only fields that can be read back;
 * the profile and location fields are write-only, set through setters in any order before Gson
 * writes the body. It has the same optional keys as MobileAuthBody, with the token pair in place
 * of a phone number.
 */
package com.bririno.core.io.bririno_api.operation.bodies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Sign-in or sign-up with a Twitter token and secret; the other fields are sent only when set.
 */
public class TwitterAuthBody {

    @Expose
    @SerializedName("twitter_token")
    private String twitterToken;

    /**
     * The secret goes under twitter_token_secret, while CheckTwitterAuthBody sends its secret as
     * twitter_secret, so the key names must not be copied from one to the other.
     */
    @Expose
    @SerializedName("twitter_token_secret")
    private String twitterTokenSecret;

    @Expose
    private String name;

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

    public TwitterAuthBody(String twitterToken, String twitterTokenSecret) {
        this.twitterToken = twitterToken;
        this.twitterTokenSecret = twitterTokenSecret;
    }

    public String getTwitterToken() {
        return twitterToken;
    }

    public String getTwitterTokenSecret() {
        return twitterTokenSecret;
    }

    public void setName(String name) {
        this.name = name;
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
