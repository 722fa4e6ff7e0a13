package com.bririno.core.interactors.chat.events;

import com.bririno.core.io.bririno_api.model.Channel;

import java.util.List;

/**
 * The user's chat channels, or a null list and the error that stopped them being loaded.
 */
public class GetUserChatsEvent {

  private List<Channel> channels;
  private Throwable error;

  /**
   * On failure this is built with a null list and the error is set afterwards.
   */
  public GetUserChatsEvent(List<Channel> channels) {
    this.channels = channels;
  }

  public List<Channel> getChannels() {
    return channels;
  }

  public Throwable getError() {
    return error;
  }

  public void setError(Throwable error) {
    this.error = error;
  }
}
