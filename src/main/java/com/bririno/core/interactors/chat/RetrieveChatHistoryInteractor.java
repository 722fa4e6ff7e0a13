/*
 * Loads one page of a channel's message history through the synchronous service and posts it on
 * the EventBus as a ChatHistoryEvent.
 */
package com.bririno.core.interactors.chat;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.chat.events.ChatHistoryEvent;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.operation.responses.ChatsResponse;

public class RetrieveChatHistoryInteractor extends Interactor {

  private final EventBus bus;
  private final BririnoServiceSync bririnoServiceSync;
  private Long limit;
  /**
   * The fields are boxed Longs and stay null until setData runs.
   */
  private Long offset;
  private String channelName;

  public RetrieveChatHistoryInteractor(EventBus bus, BririnoServiceSync bririnoServiceSync) {
    this.bus = bus;
    this.bririnoServiceSync = bririnoServiceSync;
  }

  public void setData(String channelName, Long offset, Long limit) {
    this.channelName = channelName;
    this.offset = offset;
    this.limit = limit;
  }

  @Override public void execute() {
    try {
      // The argument order differs from setData, since history receives limit before offset. For
      // example, setData("c", 20L, 10L) calls history("c", 10, 20).
      ChatsResponse chatsResponse = bririnoServiceSync.history(channelName, limit, offset);
      bus.post(new ChatHistoryEvent(chatsResponse));
    } catch (NetworkError networkError) {
      ChatsResponse chatsResponse = new ChatsResponse();
      chatsResponse.setError(networkError);
      bus.post(new ChatHistoryEvent(chatsResponse));
    }
  }
}
