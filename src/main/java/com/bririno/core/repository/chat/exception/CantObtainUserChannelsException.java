/*
 * Checked exception with no members, signalling failure only by its type.
 */
package com.bririno.core.repository.chat.exception;

public class CantObtainUserChannelsException extends Exception {

}
