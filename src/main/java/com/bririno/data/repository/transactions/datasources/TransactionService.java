/*
 * Retrofit interface that POSTs a CreateTransactionBody as the request body to /v1/transactions
 * and parses the reply into CreateTransactionResponse.
 */
package com.bririno.data.repository.transactions.datasources;

import com.bririno.core.io.bririno_api.operation.bodies.CreateTransactionBody;
import com.bririno.data.repository.transactions.datasources.model.CreateTransactionResponse;

import retrofit.http.Body;
import retrofit.http.POST;

public interface TransactionService
{
    /**
     * The return type is the parsed body rather than a callback, so Retrofit runs the call
     * synchronously and blocks the calling thread.
     */
    @POST("/v1/transactions")
    CreateTransactionResponse createTranscation(@Body CreateTransactionBody requestBody);
}
