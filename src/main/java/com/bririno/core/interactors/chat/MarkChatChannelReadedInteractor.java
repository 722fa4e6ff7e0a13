/*
 * Asks the synchronous service to mark one channel as read for a user and posts the resulting
 * UserChannelsResponse on the EventBus inside a MarkChannelReadedEvent. Call setData first,
 * because until then userId is 0 and channelName is null.
 */
package com.bririno.core.interactors.chat;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.chat.events.MarkChannelReadedEvent;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.operation.responses.UserChannelsResponse;

public class MarkChatChannelReadedInteractor extends Interactor {

  private final EventBus bus;
  private final BririnoServiceSync bririnoService;
  private long userId;
  private String channelName;

  public MarkChatChannelReadedInteractor(EventBus bus, BririnoServiceSync bririnoService) {
    this.bus = bus;
    this.bririnoService = bririnoService;
  }

  public void setData(long userId, String channelName) {
    this.userId = userId;
    this.channelName = channelName;
  }

  @Override public void execute() {
    try {
      final UserChannelsResponse response = bririnoService.markChannelAsRead(userId, channelName);
      bus.post(new MarkChannelReadedEvent(response));
    } catch (NetworkError networkError) {
      final UserChannelsResponse response = new UserChannelsResponse();
      response.setError(networkError);
      bus.post(new MarkChannelReadedEvent(response));
    }
  }
}
