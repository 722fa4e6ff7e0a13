/*
 * Reports the outcome of creating a product: the created Product comes through the one-argument
 * constructor, or a NetworkError through setError. Success means only that no error was set, and
 * the no-argument constructor leaves the product null.
 */
package com.bririno.core.interactors.products.events;

import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.model.Product;

public class CreateProductEvent {
    private NetworkError error;
    private Product response;

    public CreateProductEvent() {
    }

    public CreateProductEvent(Product response) {
        this.response = response;
    }

    public boolean isSuccess() {
        return error == null;
    }

    public void setError(NetworkError error) {
        this.error = error;
    }

    public Product getResponse() {
        return response;
    }

    public void setResponse(Product response) {
        this.response = response;
    }
}
