/*
 * Holds the result of marking a product as sold: either the Product returned or a NetworkError
 * recorded by setError. An event that never had setError called reports success even if its
 * product is null.
 */
package com.bririno.core.interactors.products.events;

import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.model.Product;

public class FlagSoldEvent {
    private NetworkError error;
    private Product response;

    public FlagSoldEvent() {
    }

    public FlagSoldEvent(Product response) {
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
