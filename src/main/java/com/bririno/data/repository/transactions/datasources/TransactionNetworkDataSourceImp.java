/*
 * Builds a request body from the buyer and product ids, sends it through the Retrofit
 * TransactionService, and returns the transaction URL taken from the parsed response. Any failure
 * during the call or while unwrapping the response is reported as
 * CreateTransactionNetworkException.
 */
package com.bririno.data.repository.transactions.datasources;

import com.bririno.core.io.bririno_api.operation.bodies.CreateTransactionBody;
import com.bririno.data.repository.transactions.datasources.exception.CreateTransactionNetworkException;
import com.bririno.data.repository.transactions.datasources.model.CreateTransactionResponse;

public class TransactionNetworkDataSourceImp implements TransactionNetworkDataSource
{
    private TransactionService transactionService;

    public TransactionNetworkDataSourceImp(TransactionService transactionService)
    {
        this.transactionService = transactionService;
    }

    @Override
    public String createTransaction(long buyerId, long productId) throws CreateTransactionNetworkException
    {
        CreateTransactionBody body = new CreateTransactionBody();
        body.setBuyerId(buyerId);
        body.setProductId(productId);

        try
        {
            CreateTransactionResponse response = this.transactionService.createTranscation(body);
            // If the response has no result object, getResult() returns null and this line throws
            // a NullPointerException, which the catch below converts. If a result is present but
            // has no URL, null is returned.
            return response.getResult().getTransactionUrl();
        }
        catch(Throwable e)
        {
            throw new CreateTransactionNetworkException();
        }
    }
}
