/*
 * Adds the chat fields to those of SendErrorBody; Gson writes the superclass's fields and this
 * subclass's fields into one JSON object.
 */
package com.bririno.core.io.bririno_api.operation.bodies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Chat error report.
 */
public class SendErrorChatBody extends SendErrorBody {

    @Expose
    private String channel;

    /**
     * Held as a String rather than a number, so Gson writes user_id in quotes.
     */
    @Expose
    @SerializedName("user_id")
    private String userId;

    @Expose
    @SerializedName("chat_token")
    private String chatToken;

    @Expose
    private String msg;

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setChatToken(String chatToken) {
        this.chatToken = chatToken;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
