/*
 * Gson model for the create-transaction reply: a top-level result object that holds the
 * transaction URL under the JSON key transaction_url.
 */
package com.bririno.data.repository.transactions.datasources.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateTransactionResponse
{
    @Expose
    private Result result;

    public Result getResult()
    {
        return result;
    }

    public void setResult(Result result)
    {
        this.result = result;
    }

    public static class Result
    {
        @Expose
        @SerializedName("transaction_url")
        private String transactionUrl;

        public String getTransactionUrl()
        {
            return transactionUrl;
        }

        public void setTransactionUrl(String transactionUrl)
        {
            this.transactionUrl = transactionUrl;
        }
    }
}
