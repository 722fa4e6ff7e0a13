/*
 * Signals whether deleting a product worked. It carries no product, only an optional NetworkError,
 * and isSuccess is true exactly when that error is null.
 */
package com.bririno.core.interactors.products.events;

import com.bririno.core.io.NetworkError;

public class DeleteProductEvent {
    private NetworkError error;

    public DeleteProductEvent() {
    }

    public DeleteProductEvent(NetworkError error) {
        this.error = error;
    }

    public boolean isSuccess() {
        return error == null;
    }

    public NetworkError getError() {
        return error;
    }

    public void setError(NetworkError error) {
        this.error = error;
    }
}
