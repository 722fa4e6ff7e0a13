/*
 * Checked exception with no members; a class with the same name exists in the chat exception
 * package.
 */
package com.bririno.core.repository.Push.exception;

public class CantUnRegisterToPushException extends Exception {

}
