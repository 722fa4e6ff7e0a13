/*
 * Holds the product loaded by ShowProductInteractor, or a null product plus a NetworkError when
 * loading failed. With no empty constructor, every instance is built with a product argument,
 * which may be null.
 */
package com.bririno.core.interactors.products.events;

import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.model.Product;

public class ShowProductEvent {
    private NetworkError error;
    private Product response;

    public ShowProductEvent(Product response) {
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
