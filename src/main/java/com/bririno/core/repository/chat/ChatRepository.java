/*
 * Contract for chat work keyed by numeric ids: reading chat info for a user, buyer and seller,
 * listing a user's channels, registering and unregistering by seller, registering to support on a
 * channel, and publishing a message to a channel. Most failures surface as checked exceptions from
 * the chat exception package. registerToPush and publishMessage declare none, so their callers get
 * no compile-time signal of failure.
 */
package com.bririno.core.repository.chat;

import com.bririno.core.io.bririno_api.model.Channel;
import com.bririno.core.io.bririno_api.model.ChatMessage;
import com.bririno.core.io.bririno_api.operation.responses.ChatInfoResponse;
import com.bririno.core.repository.chat.exception.CantObtainUserChannelsException;
import com.bririno.core.repository.chat.exception.CantRegisterToPushException;
import com.bririno.core.repository.chat.exception.CantRetrieveChatInfoException;
import com.bririno.core.repository.chat.exception.CantUnRegisterToPushException;

import java.util.List;

public interface ChatRepository {

  ChatInfoResponse chatInfo(long userId, long buyerId, long sellerId)
      throws CantRetrieveChatInfoException;

  List<Channel> obtainUserChannels(long userId) throws CantObtainUserChannelsException;

  void register(long sellerId) throws CantRegisterToPushException;

  void unregister(long sellerId) throws CantUnRegisterToPushException;

  void registerToSupport(long channelId, String subject, int type)
      throws CantRegisterToPushException;

  void registerToPush();

  ChatMessage publishMessage(long channelId, ChatMessage chatMessage);

}
