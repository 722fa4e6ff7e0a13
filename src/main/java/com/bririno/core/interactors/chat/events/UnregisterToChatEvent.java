/*
 * Plain event holding one success flag, false by default, for the unregister result.
 */
package com.bririno.core.interactors.chat.events;

public class UnregisterToChatEvent {

  public boolean sucess;

  public boolean isSucess() {
    return sucess;
  }

  public void setSucess(boolean sucess) {
    this.sucess = sucess;
  }
}
