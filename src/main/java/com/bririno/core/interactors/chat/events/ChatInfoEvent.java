package com.bririno.core.interactors.chat.events;

import com.bririno.core.io.bririno_api.operation.responses.ChatInfoResponse;

/**
 * The chat information, or, when built with no arguments, only the error set afterwards.
 */
public class ChatInfoEvent {

  private ChatInfoResponse response;
  private Throwable error;

  /**
   * Error form: the response stays null, and only the error set afterwards is filled.
   */
  public ChatInfoEvent() {
  }

  /**
   * Success form: the error stays null.
   */
  public ChatInfoEvent(ChatInfoResponse response) {
    this.response = response;
  }

  public ChatInfoResponse getResponse() {
    return response;
  }

  public Throwable getError() {
    return error;
  }

  public void setError(Throwable error) {
    this.error = error;
  }
}
