/*
 * Checked exception with no members, signalling failure only by its type.
 */
package com.bririno.core.repository.transactions.exception;

public class CreateTransactionException extends Exception {

}
