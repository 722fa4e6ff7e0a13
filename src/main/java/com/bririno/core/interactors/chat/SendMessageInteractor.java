/*
 * Publishes a chat message for a user through ChatRepository and posts a SendMessageEvent
 * reporting whether it succeeded and, on success, the message the repository returned.
 */
package com.bririno.core.interactors.chat;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.chat.events.SendMessageEvent;
import com.bririno.core.io.bririno_api.model.ChatMessage;
import com.bririno.core.repository.chat.ChatRepository;

public class SendMessageInteractor extends Interactor {

  private final EventBus bus;
  private final ChatRepository chatRepository;
  private long userId;
  private ChatMessage chatMessage;

  public SendMessageInteractor(EventBus bus, ChatRepository chatRepository) {
    this.bus = bus;
    this.chatRepository = chatRepository;
  }

  public void setData(long userId, ChatMessage chatMessage) {
    this.userId = userId;
    this.chatMessage = chatMessage;
  }

  @Override public void execute() {
    final SendMessageEvent sendMessageEvent = new SendMessageEvent();
    // The uuid from getUuid is set before the attempt, so the posted event carries it whether
    // publishing succeeds or fails.
    sendMessageEvent.setUuid(getUuid());
    try {
      ChatMessage chatMessage = chatRepository.publishMessage(userId, this.chatMessage);
      sendMessageEvent.setSucess(true);
      sendMessageEvent.setMessage(chatMessage);
    } catch (Throwable e) {
      sendMessageEvent.setSucess(false);
    }
    bus.post(sendMessageEvent);
  }
}
