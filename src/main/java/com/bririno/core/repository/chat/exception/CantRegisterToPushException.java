/*
 * Checked exception with no members; a class with the same name exists in the Push exception
 * package.
 */
package com.bririno.core.repository.chat.exception;

public class CantRegisterToPushException extends Exception {

}
