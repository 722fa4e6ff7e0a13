/*
 * Fetches the channel list for one user from ChatRepository and posts it on the EventBus as a
 * GetUserChatsEvent. Call setData before execute, because userId starts null and is passed on
 * unchanged.
 */
package com.bririno.core.interactors.chat;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.chat.events.GetUserChatsEvent;
import com.bririno.core.io.bririno_api.model.Channel;
import com.bririno.core.repository.chat.ChatRepository;

import java.util.List;

public class GetUserChatsInteractor extends Interactor {

  private EventBus bus;
  private ChatRepository chatRepository;
  private Long userId;

  public GetUserChatsInteractor(EventBus bus, ChatRepository chatRepository) {
    this.bus = bus;
    this.chatRepository = chatRepository;
  }

  @Override public void execute() {
    try {
      List<Channel> channels = chatRepository.obtainUserChannels(userId);
      bus.post(new GetUserChatsEvent(channels));
    } catch (Throwable e) {
      GetUserChatsEvent event = new GetUserChatsEvent(null);
      event.setError(e);
      bus.post(event);
    }
  }

  public void setData(Long userId) {
    this.userId = userId;
  }
}
