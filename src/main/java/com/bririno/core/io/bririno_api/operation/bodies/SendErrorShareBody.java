/*
 * Adds a message and the key social_network to the fields of SendErrorBody, all written by Gson
 * into one JSON object; either setter may go uncalled, and the unset field is then left out under
 * Gson's default.
 */
package com.bririno.core.io.bririno_api.operation.bodies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error report of a failed share to a social network.
 */
public class SendErrorShareBody extends SendErrorBody {

    @Expose
    private String message;

    @Expose
    @SerializedName("social_network")
    private String socialNetwork;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSocialNetwork(String socialNetwork) {
        this.socialNetwork = socialNetwork;
    }
}
