/*
 * Checked exception with no message or cause, signalling that the network transaction request
 * failed.
 */
package com.bririno.data.repository.transactions.datasources.exception;

public class CreateTransactionNetworkException extends Exception
{
}
