package com.bririno.core.interactors.transactions.events;

import com.bririno.core.repository.transactions.exception.CreateTransactionException;

/**
 * The url of the created transaction, or the error that stopped it being created.
 */
public class CreateTransactionEvent {
    /**
     * Null until set; check the error first, since on failure only the error is set.
     */
    private String url;
    private CreateTransactionException error;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public CreateTransactionException getError() {
        return error;
    }

    public void setError(CreateTransactionException error) {
        this.error = error;
    }
}
