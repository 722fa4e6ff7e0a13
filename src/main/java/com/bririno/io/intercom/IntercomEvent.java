/*
 * Names event kinds by constant alone; no label is attached to any.
 */
package com.bririno.io.intercom;

public enum IntercomEvent {
    SEARCHED,
    STARTED_A_CHAT,
    ANSWERED_A_CHAT,
    PUBLISHED_AN_AD,
    SOLD_AN_AD,
    VIEWED_A_GROUP
}
