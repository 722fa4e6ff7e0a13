/*
 * Declares the network-side contract for creating a transaction from a buyer id and a product id,
 * with a network-specific checked exception on failure.
 */
package com.bririno.data.repository.transactions.datasources;

import com.bririno.data.repository.transactions.datasources.exception.CreateTransactionNetworkException;

public interface TransactionNetworkDataSource
{
    public String createTransaction(long buyerId, long productId) throws CreateTransactionNetworkException;
}
