/*
 * Checked exception for a Play Services call that failed with an IOException.
 */
package com.bririno.data.repository.chat.datasources.exception;

public class NoConnectionToPlayServicesException extends Exception {
}
