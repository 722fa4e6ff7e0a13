/*
 * Carries the outcome of flagging a product: a Product passed to the constructor, or a
 * NetworkError added with setError. setResponse can replace the product after construction, but
 * isSuccess still depends only on the error field.
 */
package com.bririno.core.interactors.products.events;

import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.model.Product;

public class FlagProductEvent {
    private NetworkError error;
    private Product response;

    public FlagProductEvent() {
    }

    public FlagProductEvent(Product response) {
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
