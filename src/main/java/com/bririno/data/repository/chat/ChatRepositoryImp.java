/*
 * A chat repository that coordinates three sources. The push source obtains and drops the device's
 * registration id, the local source stores that id and two registration flags, and the network
 * source talks to the chat server. registerToPush must store an id before the register, unregister
 * and publish methods can pass it on. Data-source exceptions are either mapped to the repository's
 * own exception types, dropping their cause, or printed and swallowed.
 */
package com.bririno.data.repository.chat;

import com.bririno.core.io.bririno_api.model.Channel;
import com.bririno.core.io.bririno_api.model.ChatMessage;
import com.bririno.core.io.bririno_api.operation.responses.ChatInfoResponse;
import com.bririno.core.repository.chat.ChatRepository;
import com.bririno.core.repository.chat.exception.CantObtainUserChannelsException;
import com.bririno.core.repository.chat.exception.CantRegisterToPushException;
import com.bririno.core.repository.chat.exception.CantRetrieveChatInfoException;
import com.bririno.core.repository.chat.exception.CantUnRegisterToPushException;
import com.bririno.data.repository.chat.datasources.ChatLocalDataSource;
import com.bririno.data.repository.chat.datasources.ChatNetworkDataSource;
import com.bririno.data.repository.chat.datasources.PushDataSource;
import com.bririno.data.repository.chat.datasources.exception.CantPublishMessageException;
import com.bririno.data.repository.chat.datasources.exception.CantRetrieveChatInfo;
import com.bririno.data.repository.chat.datasources.exception.CantRetrieveUserChannelsException;
import com.bririno.data.repository.chat.datasources.exception.CantSubscribeToPushException;
import com.bririno.data.repository.chat.datasources.exception.CantUnsubscribeToPushException;
import com.bririno.data.repository.chat.datasources.exception.NoConnectionToPlayServicesException;
import com.bririno.data.repository.chat.datasources.exception.NoPlayServicesException;
import com.bririno.data.repository.chat.datasources.exception.UnknownPlayServicesException;

import java.util.List;

public class ChatRepositoryImp implements ChatRepository {

	private PushDataSource pushDataSource;
	private ChatNetworkDataSource networkDataSource;
	private ChatLocalDataSource localDataSource;

	public ChatRepositoryImp(PushDataSource pushDataSource, ChatNetworkDataSource networkDataSource, ChatLocalDataSource localDataSource) {
		this.pushDataSource = pushDataSource;
		this.networkDataSource = networkDataSource;
		this.localDataSource = localDataSource;
	}

	@Override
	public void registerToPush() {
		// The same flow as PushRepositoryImp.registerToPush: the push source is asked only when no
		// id is stored locally.
		String result = localDataSource.register();
		if (result == null) {
			try {
				result = pushDataSource.register();
				localDataSource.storeRegistrationId(result);
			} catch (NoPlayServicesException | UnknownPlayServicesException | NoConnectionToPlayServicesException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void register(long userId) throws CantRegisterToPushException {
		// The local flag means that once a subscription succeeds, later calls skip the network.
		if (!localDataSource.isRegisteredToChat()) {
			try {
				// Unlike unregister and publishMessage, this method does not check the id for null
				// before sending it.
				String registrationId = localDataSource.getLocalRegisterId();
				networkDataSource.subscribe(userId, registrationId);
				localDataSource.setRegisteredToChat(true);
			} catch (CantSubscribeToPushException ex) {
				// Resetting the flag lets the next call retry. The thrown exception does not carry
				// the original as its cause.
				localDataSource.setRegisteredToChat(false);
				throw new CantRegisterToPushException();
			}
		}
	}

	@Override
	public void registerToSupport(long userId, String resolution, int appVersion) throws CantRegisterToPushException {
		// This uses its own flag, separate from the chat flag, so the support subscription and the
		// user subscription are tracked independently.
		if (!localDataSource.isRegisteredToSupportChat()) {
			String registrationId = localDataSource.getLocalRegisterId();
			try {
				if (false) {
					throw (CantSubscribeToPushException) null;
				}
				networkDataSource.subscribeToSupport(userId, registrationId, resolution, appVersion);
				localDataSource.setRegisteredToSupportChat(true);
			} catch (CantSubscribeToPushException ex) {
				localDataSource.setRegisteredToSupportChat(false);
				throw new CantRegisterToPushException();
			}
		}
	}

	@Override
	public void unregister(long userId) throws CantUnRegisterToPushException {
		// With no stored id, the method returns without contacting the server or the push source.
		String registrationId = localDataSource.getLocalRegisterId();
		if (registrationId != null) {
			try {
				// The server unsubscribe runs first. If it or the push step throws, the local id
				// is kept, so a retry starts again from the server call.
				networkDataSource.unsubscribe(userId, registrationId);
				pushDataSource.unregister();
				localDataSource.unregister();
			} catch (NoPlayServicesException | NoConnectionToPlayServicesException | UnknownPlayServicesException | CantUnsubscribeToPushException ex) {
				throw new CantUnRegisterToPushException();
			}
		}
	}

	@Override
	public ChatMessage publishMessage(long chatId, ChatMessage message) {
		// The result stays null when no id is stored or publishing fails; callers must handle
		// null.
		ChatMessage result = null;
		String registrationId = localDataSource.getLocalRegisterId();
		if (registrationId != null) {
			try {
				result = networkDataSource.publishMessage(chatId, registrationId, message);
			} catch (CantPublishMessageException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	@Override
	public List<Channel> obtainUserChannels(long userId) throws CantObtainUserChannelsException {
		try {
			// Only CantRetrieveUserChannelsException is translated; the list is returned as the
			// network source gives it.
			return networkDataSource.userChannels(userId);
		} catch (CantRetrieveUserChannelsException e) {
			throw new CantObtainUserChannelsException();
		}
	}

	@Override
	public ChatInfoResponse chatInfo(long langId, long lastMsgId, long chatId) throws CantRetrieveChatInfoException {
		try {
			// Arguments are passed through in the same order. The data-source exception is
			// replaced by the repository type without its cause.
			return networkDataSource.chatInfo(langId, lastMsgId, chatId);
		} catch (CantRetrieveChatInfo cantRetrieveChatInfo) {
			throw new CantRetrieveChatInfoException();
		}
	}
}
