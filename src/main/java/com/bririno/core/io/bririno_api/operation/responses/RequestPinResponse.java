package com.bririno.core.io.bririno_api.operation.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bririno.core.io.RetrofitResponse;

import java.util.Date;

/**
 * The token of a pin request and when it expires (in the API date pattern).
 */
public class RequestPinResponse extends RetrofitResponse {

    @Expose
    private String token;

    /**
     * Null when expire_at is absent; a text that Gson's date format cannot parse fails the whole
     * response.
     */
    @Expose
    @SerializedName("expire_at")
    private Date expireAt;

    public RequestPinResponse() {
    }

    public String getToken() {
        return token;
    }

    public Date getExpireAt() {
        return expireAt;
    }
}
