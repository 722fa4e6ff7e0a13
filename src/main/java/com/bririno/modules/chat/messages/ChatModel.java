/*
 * Holds what a chat screen needs to start: the channel, product and user with their ids, and a
 * flag saying whether data still has to be fetched. fromUnreadNotification builds it from a
 * channel name and ids alone and sets shouldRequestData to true. fromProduct builds it from
 * objects already loaded, sets the flag to false and takes the ids from those objects.
 */
package com.bririno.modules.chat.messages;

import com.bririno.core.io.bririno_api.model.Channel;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.core.io.bririno_api.model.User;

public class ChatModel {
    private Product product;
    private User user;
    private Channel channel;
    private long productId;
    private long userId;
    private boolean shouldRequestData;

    /**
     * Private, so instances come only from the two factories.
     */
    private ChatModel() {}


    public static ChatModel fromUnreadNotification(String channelName, long productId, Long userId) {
        ChatModel model = new ChatModel();
        model.channel = new Channel();
        model.channel.setChannelName(channelName);
        // The new channel carries only its name.
        model.shouldRequestData = true;
        model.productId = productId;
        // userId is unboxed here, so the Long must be non-null.
        model.userId = userId;
        return model;
    }

    public static ChatModel fromProduct(Product product, User user, Channel channel) {
        ChatModel model = new ChatModel();
        model.product = product;
        model.user = user;
        model.channel = channel;
        model.shouldRequestData = false;
        // A null product or user gives an id of 0.
        model.productId = product != null ? product.getId() : 0;
        model.userId = user != null ? user.getId() : 0;
        return model;
    }

    public Channel getChannel() {
        return channel;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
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

    public boolean isShouldRequestData() {
        return shouldRequestData;
    }

    public void setShouldRequestData(boolean shouldRequestData) {
        this.shouldRequestData = shouldRequestData;
    }


}
