/*
 * Contract that turns an item id and a bump id into a String, or throws
 * CreateTransactionException.
 */
package com.bririno.core.repository.transactions;

import com.bririno.core.repository.transactions.exception.CreateTransactionException;

public interface TransactionRepository {

  String createTransaction(long itemId, long bumpId) throws CreateTransactionException;
}
