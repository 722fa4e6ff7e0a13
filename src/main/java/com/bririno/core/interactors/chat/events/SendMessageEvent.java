package com.bririno.core.interactors.chat.events;

import com.bririno.core.io.bririno_api.model.ChatMessage;

/**
 * Outcome of publishing a message, tagged with the uuid of the interactor that sent it; the
 * message is set only on success.
 */
public class SendMessageEvent {

  /**
   * Matches the uuid of the sending interactor, so a screen can tell which of its sends this
   * answers.
   */
  private String uuid;
  /**
   * False until set, so an event never marked counts as a failed send.
   */
  private boolean sucess;
  private ChatMessage message;

  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public boolean isSucess() {
    return sucess;
  }

  public void setSucess(boolean sucess) {
    this.sucess = sucess;
  }

  public ChatMessage getMessage() {
    return message;
  }

  public void setMessage(ChatMessage message) {
    this.message = message;
  }
}
