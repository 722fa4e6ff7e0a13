/*
 * Checked exception for Play Services being unavailable on this device.
 */
package com.bririno.data.repository.chat.datasources.exception;

public class NoPlayServicesException extends Exception {
}
