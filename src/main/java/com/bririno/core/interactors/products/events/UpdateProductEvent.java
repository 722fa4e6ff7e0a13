/*
 * UpdateProductInteractor posts this event. On success it holds the updated Product. On failure it
 * is built with the empty constructor and given a NetworkError through setError, so it holds no
 * product. isSuccess depends on the error alone, not on the product.
 */
package com.bririno.core.interactors.products.events;

import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.model.Product;

public class UpdateProductEvent {
    private NetworkError error;
    private Product response;

    public UpdateProductEvent() {
    }

    public UpdateProductEvent(Product response) {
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
