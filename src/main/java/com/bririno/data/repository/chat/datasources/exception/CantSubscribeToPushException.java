/*
 * Checked exception reporting that push subscription to the chat server failed.
 */
package com.bririno.data.repository.chat.datasources.exception;

public class CantSubscribeToPushException extends Exception {
}
