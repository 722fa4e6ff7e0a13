/*
 * Creates a transaction for a buyer and product by delegating to the network data source, and
 * turns any failure into the repository's own CreateTransactionException.
 */
package com.bririno.data.repository.transactions;

import com.bririno.core.repository.transactions.TransactionRepository;
import com.bririno.core.repository.transactions.exception.CreateTransactionException;
import com.bririno.data.repository.transactions.datasources.TransactionNetworkDataSource;

public class TransactionRepositoryImp implements TransactionRepository
{
    /**
     * Set only by the constructor and used on every createTransaction call.
     */
    private TransactionNetworkDataSource networkDataSource;

    public TransactionRepositoryImp(TransactionNetworkDataSource networkDataSource)
    {
        this.networkDataSource = networkDataSource;
    }

    @Override
    public String createTransaction(long buyerId, long productId) throws CreateTransactionException
    {
        try
        {
            return this.networkDataSource.createTransaction(buyerId, productId);
        }
        catch(Throwable e)
        {
            throw new CreateTransactionException();
        }
    }
}
