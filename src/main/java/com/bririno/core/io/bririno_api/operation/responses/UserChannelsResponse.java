/*
 * Gson reads the array under result into channels, keeping its order; the empty constructor lets
 * Gson create the object before filling it, and a missing key leaves channels null.
 */
package com.bririno.core.io.bririno_api.operation.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bririno.core.io.RetrofitResponse;
import com.bririno.core.io.bririno_api.model.Channel;

import java.util.List;

/**
 * The chat channels of a user, under result.
 */
public class UserChannelsResponse extends RetrofitResponse {

    @Expose
    @SerializedName("result")
    private List<Channel> channels;

    public UserChannelsResponse() {
    }

    public List<Channel> getChannels() {
        return channels;
    }
}
