package com.bririno.core.io.bririno_api.operation.bodies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks whether a Facebook token already belongs to an account.
 */
public class CheckFacebookAuthBody {

    /**
     * A null token is left out of the JSON entirely rather than sent as null.
     */
    @Expose
    @SerializedName("facebook_token")
    private String facebookToken;

    public String getFacebookToken() {
        return facebookToken;
    }

    public void setFacebookToken(String facebookToken) {
        this.facebookToken = facebookToken;
    }
}
