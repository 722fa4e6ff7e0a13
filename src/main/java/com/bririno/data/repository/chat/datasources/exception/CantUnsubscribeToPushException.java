/*
 * Checked exception reporting that unsubscribing from chat push failed in Intercom or on the
 * server.
 */
package com.bririno.data.repository.chat.datasources.exception;

public class CantUnsubscribeToPushException extends Exception {
}
