/*
 * Checked exception reporting that the chat info request failed, without a cause.
 */
package com.bririno.data.repository.chat.datasources.exception;

public class CantRetrieveChatInfo extends Exception {
}
