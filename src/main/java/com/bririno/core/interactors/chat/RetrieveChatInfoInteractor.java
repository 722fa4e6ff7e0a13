/*
 * Fetches chat info keyed by the current user id, a product id and another user id from
 * ChatRepository, and posts it on the EventBus as a ChatInfoEvent.
 */
package com.bririno.core.interactors.chat;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.chat.events.ChatInfoEvent;
import com.bririno.core.io.bririno_api.operation.responses.ChatInfoResponse;
import com.bririno.core.repository.chat.ChatRepository;

public class RetrieveChatInfoInteractor extends Interactor {

  private final EventBus bus;
  private final ChatRepository chatRepository;

  private long productId;
  private long userId;
  private long currentUserId;

  public RetrieveChatInfoInteractor(EventBus bus, ChatRepository chatRepository) {
    this.bus = bus;
    this.chatRepository = chatRepository;
  }

  /**
   * Arguments arrive as currentUserId, productId, userId and go to chatInfo in that same order.
   * All three are 0 if execute runs before this.
   */
  public void setData(long currentUserId, long productId, long userId) {
    this.currentUserId = currentUserId;
    this.userId = userId;
    this.productId = productId;
  }

  @Override public void execute() {
    try {
      final ChatInfoResponse chatInfoResponse = chatRepository.chatInfo(currentUserId, productId, userId);
      bus.post(new ChatInfoEvent(chatInfoResponse));
    } catch (Throwable e) {
      ChatInfoEvent chatInfoEvent = new ChatInfoEvent();
      chatInfoEvent.setError(e);
      bus.post(chatInfoEvent);
    }
  }
}
