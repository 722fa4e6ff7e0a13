/*
 * Checked exception reporting that a chat message could not be published.
 */
package com.bririno.data.repository.chat.datasources.exception;

public class CantPublishMessageException extends Exception {
}
