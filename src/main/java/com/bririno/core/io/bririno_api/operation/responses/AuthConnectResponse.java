/*
 * Gson fills this object from the JSON the server returns after a sign-in. Nothing in the class
 * sets the fields afterwards, so the getters return only what was parsed.
 */
package com.bririno.core.io.bririno_api.operation.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bririno.core.io.RetrofitResponse;
import com.bririno.core.io.bririno_api.model.UserProfile;

/**
 * The connected account: the same user fields as User plus the token for X-AUTH-API.
 */
public class AuthConnectResponse extends RetrofitResponse {

    @Expose
    private long id;

    @Expose
    private String email;

    @Expose
    @SerializedName("auth_token")
    private String authToken;

    @Expose
    @SerializedName("user_profile")
    private UserProfile userProfile;

    /**
     * A primitive boolean, so a response without verified_mobile reads as false, the same as an
     * unverified number.
     */
    @Expose
    @SerializedName("verified_mobile")
    private boolean verifiedMobile;

    public AuthConnectResponse() {
    }

    public long getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getAuthToken() {
        return authToken;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public boolean isVerifiedMobile() {
        return verifiedMobile;
    }
}
