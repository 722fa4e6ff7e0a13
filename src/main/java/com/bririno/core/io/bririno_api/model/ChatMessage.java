/*
 * One class serves both directions. Gson fills it from history JSON, and the setters let code
 * build a message to publish, with the same snake_case keys used for channel_name, user_id,
 * product_id and user_name.
 */
package com.bririno.core.io.bririno_api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A chat message as read from the history and sent to publish. Price and timestamp stay null
 * when the message has none.
 */
public class ChatMessage {

    /**
     * No setter, so only JSON fills it, and a message built in code has a null action.
     */
    @Expose
    private String action;

    @Expose
    @SerializedName("channel_name")
    private String channelName;

    /**
     * No setter either, so a message built for publishing carries no price.
     */
    @Expose
    private Integer price;

    @Expose
    private String text;

    /**
     * Boxed and without a setter; code that reads it must check for null before unboxing.
     */
    @Expose
    private Long timestamp;

    /**
     * Primitive, unlike price and timestamp, so an absent user_id reads as 0 rather than null;
     * product_id works the same way.
     */
    @Expose
    @SerializedName("user_id")
    private long userId;

    @Expose
    @SerializedName("product_id")
    private long productId;

    @Expose
    @SerializedName("user_name")
    private String userName;

    public String getAction() {
        return action;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public Integer getPrice() {
        return price;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
