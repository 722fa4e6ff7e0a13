/*
 * Checked exception reporting that a user's chat channels could not be listed.
 */
package com.bririno.data.repository.chat.datasources.exception;

public class CantRetrieveUserChannelsException extends Exception {
}
