/*
 * Contract for the chat calls that go over the network: fetching chat info for a user, receiver
 * and item, listing a user's channels, publishing a message, and subscribing or unsubscribing a
 * registration id for push. Each of these reports failure through its own checked exception.
 * subscribeToSupport declares none.
 */
package com.bririno.data.repository.chat.datasources;

import com.bririno.core.io.bririno_api.model.Channel;
import com.bririno.core.io.bririno_api.model.ChatMessage;
import com.bririno.core.io.bririno_api.operation.responses.ChatInfoResponse;
import com.bririno.data.repository.chat.datasources.exception.CantPublishMessageException;
import com.bririno.data.repository.chat.datasources.exception.CantRetrieveChatInfo;
import com.bririno.data.repository.chat.datasources.exception.CantRetrieveUserChannelsException;
import com.bririno.data.repository.chat.datasources.exception.CantSubscribeToPushException;
import com.bririno.data.repository.chat.datasources.exception.CantUnsubscribeToPushException;

import java.util.List;

public interface ChatNetworkDataSource {

    ChatInfoResponse chatInfo(long userId, long receiverId, long itemId) throws CantRetrieveChatInfo;

    void subscribe(long userId, String regId) throws CantSubscribeToPushException;

    /**
     * Takes a boxed Long user id, unlike the other methods, plus a locale and an app version.
     */
    void subscribeToSupport(Long userId, String gcmId, String locale, int appVersion);

    ChatMessage publishMessage(long userId, String regId, ChatMessage chatMessage) throws CantPublishMessageException;

    void unsubscribe(long userId, String regId) throws CantUnsubscribeToPushException;

    List<Channel> userChannels(long userId) throws CantRetrieveUserChannelsException;

}
