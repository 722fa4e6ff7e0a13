/*
 * Unregisters a user from chat through ChatRepository and posts an UnregisterToChatEvent whose
 * success flag tells subscribers the outcome.
 */
package com.bririno.core.interactors.chat;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.chat.events.UnregisterToChatEvent;
import com.bririno.core.repository.chat.ChatRepository;
import com.bririno.core.repository.chat.exception.CantUnRegisterToPushException;

public class UnregisterToChatInteractor extends Interactor {

  private final EventBus bus;
  private final ChatRepository chatRepository;
  private long userId;

  public UnregisterToChatInteractor(EventBus bus, ChatRepository chatRepository) {
    this.bus = bus;
    this.chatRepository = chatRepository;
  }

  /**
   * Must run before execute, otherwise userId is 0.
   */
  public void setData(long userId) {
    this.userId = userId;
  }

  @Override public void execute() {
    UnregisterToChatEvent unregisterToChatEvent = new UnregisterToChatEvent();
    try {
      chatRepository.unregister(userId);
      unregisterToChatEvent.setSucess(true);
    } catch (CantUnRegisterToPushException e) {
      unregisterToChatEvent.setSucess(false);
    }
    bus.post(unregisterToChatEvent);
  }
}
