/*
 * Gson maps each JSON key to a field, renaming channel_name and last_msg to Java names. The nested
 * product and user objects are mapped into their own model classes. Setters let code change a
 * channel after it is read.
 */
package com.bririno.core.io.bririno_api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A chat channel of the user, with the product and the other user it is about.
 */
public class Channel {

    @Expose
    @SerializedName("channel_name")
    private String channelName;

    /**
     * Only deserialization fills this, since it has no setter.
     */
    @Expose
    @SerializedName("last_msg")
    private String lastMsg;

    /**
     * Kept as the server's raw string; nothing here parses it into a date.
     */
    @Expose
    private String timestamp;

    /**
     * Count of unread messages; 0 when the key is absent.
     */
    @Expose
    private long unread;

    @Expose
    private Product product;

    @Expose
    private User user;

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getLastMsg() {
        return lastMsg;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public long getUnread() {
        return unread;
    }

    public void setUnread(long unread) {
        this.unread = unread;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
