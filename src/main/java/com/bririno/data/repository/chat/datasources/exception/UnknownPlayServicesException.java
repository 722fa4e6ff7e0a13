/*
 * Checked exception for any failure other than IOException from a Play Services call.
 */
package com.bririno.data.repository.chat.datasources.exception;

public class UnknownPlayServicesException extends Exception {
}
