/*
 * Carries out the chat network calls through a ChatService proxy and the Intercom SDK. Each
 * ChatService call is wrapped so that any Throwable, runtime errors included, is replaced by that
 * method's own checked exception, without keeping the cause. Support-chat subscription goes
 * entirely through Intercom: it identifies the user, then sends the push token. unsubscribe resets
 * Intercom before calling the chat server.
 */
package com.bririno.data.repository.chat.datasources;

import android.app.Application;

import com.bririno.core.io.bririno_api.model.Channel;
import com.bririno.core.io.bririno_api.model.ChatMessage;
import com.bririno.core.io.bririno_api.operation.bodies.ChatInfoBody;
import com.bririno.core.io.bririno_api.operation.responses.ChatInfoResponse;
import com.bririno.data.repository.chat.datasources.exception.CantPublishMessageException;
import com.bririno.data.repository.chat.datasources.exception.CantRetrieveChatInfo;
import com.bririno.data.repository.chat.datasources.exception.CantRetrieveUserChannelsException;
import com.bririno.data.repository.chat.datasources.exception.CantSubscribeToPushException;
import com.bririno.data.repository.chat.datasources.exception.CantUnsubscribeToPushException;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.identity.Registration;
import io.intercom.android.sdk.push.IntercomPushClient;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ChatNetworkDataSourceImp implements ChatNetworkDataSource {

    private ChatService chatService;
    /**
     * Used only as the context handed to Intercom's push client.
     */
    private Application application;

    public ChatNetworkDataSourceImp(ChatService chatService, Application application) {
        this.chatService = chatService;
        this.application = application;
    }

    @Override
    public void subscribe(long userId, String regId) throws CantSubscribeToPushException {
        try {
            chatService.subscribe(userId, regId);
        } catch (Throwable e) {
            // The caught exception is dropped, so callers learn only that subscribing failed, not
            // why.
            throw new CantSubscribeToPushException();
        }
    }

    @Override
    public void subscribeToSupport(Long userId, String gcmId, String locale, int appVersion) {
        // Identifies the user to Intercom by the id's decimal string. Nothing in this method is
        // caught, so any error here or in sending the token reaches the caller unchecked.
        Intercom.client().registerIdentifiedUser(new Registration().withUserId(userId.toString()));
        new IntercomPushClient().sendTokenToIntercom(application, gcmId);
    }

    @Override
    public ChatMessage publishMessage(long userId, String regId, ChatMessage chatMessage) throws CantPublishMessageException {
        try {
            return chatService.publish(userId, regId, chatMessage);
        } catch (Throwable e) {
            throw new CantPublishMessageException();
        }
    }

    @Override
    public void unsubscribe(long userId, String regId) throws CantUnsubscribeToPushException {
        try {
            // Intercom is reset first, so a failure there skips the server unsubscribe. Either
            // failure ends as CantUnsubscribeToPushException.
            Intercom.client().reset();
            chatService.unsubscribe(userId, regId);
        } catch (Throwable e) {
            throw new CantUnsubscribeToPushException();
        }
    }

    @Override
    public List<Channel> userChannels(long userId) throws CantRetrieveUserChannelsException {
        try {
            // A failure anywhere in this chain, including in getChannels, is reported as
            // CantRetrieveUserChannelsException.
            return chatService.getUserChannels(userId).getChannels();
        } catch (Throwable e) {
            throw new CantRetrieveUserChannelsException();
        }
    }

    @Override
    public ChatInfoResponse chatInfo(long userId, long receiverId, long itemId) throws CantRetrieveChatInfo {
        // The server body takes sets, so the single item and receiver are each wrapped in a
        // one-element set. In RetrieveChatInfoInteractor's order itemId carries the other user's id
        // and receiverId the product's, and ChatInfoBody takes the users first, the products second.
        Set<Long> itemIdSet = new HashSet<>();
        itemIdSet.add(itemId);

        Set<Long> buyerIdSet = new HashSet<>();
        buyerIdSet.add(receiverId);

        try {
            return chatService.chatInfo(userId, new ChatInfoBody(itemIdSet, buyerIdSet));
        } catch (Throwable e) {
            throw new CantRetrieveChatInfo();
        }
    }
}
