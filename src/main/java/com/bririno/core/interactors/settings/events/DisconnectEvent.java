/*
 * Event with no payload; its type alone is the notification.
 */
package com.bririno.core.interactors.settings.events;

public class DisconnectEvent {
    public DisconnectEvent() {
    }
}
