/*
 * Request body that Gson writes as JSON with the two keys twitter_token and twitter_secret, each
 * filled through its setter before the body is sent.
 */
package com.bririno.core.io.bririno_api.operation.bodies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks whether a Twitter token and secret pair already belongs to an account.
 */
public class CheckTwitterAuthBody {

    @Expose
    @SerializedName("twitter_token")
    private String twitterToken;

    /**
     * Sent under twitter_secret, while TwitterAuthBody sends its secret under
     * twitter_token_secret, so the two bodies are not interchangeable.
     */
    @Expose
    @SerializedName("twitter_secret")
    private String twitterSecret;

    public String getTwitterToken() {
        return twitterToken;
    }

    public void setTwitterToken(String twitterToken) {
        this.twitterToken = twitterToken;
    }

    public String getTwitterSecret() {
        return twitterSecret;
    }

    public void setTwitterSecret(String twitterSecret) {
        this.twitterSecret = twitterSecret;
    }
}
