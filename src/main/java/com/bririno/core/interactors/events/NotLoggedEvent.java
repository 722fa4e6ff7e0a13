/*
 * Has no fields, so an instance conveys meaning only through its type.
 */
package com.bririno.core.interactors.events;

public class NotLoggedEvent {

    public NotLoggedEvent() {
    }

}
