/*
 * Marker event with no data, posted once registration has been attempted.
 */
package com.bririno.core.interactors.chat.events;

public class RegisterToChatEvent {

  public RegisterToChatEvent(){};
}
