/*
 * Carries the result of an auto-promotion request: either a returned Product or a NetworkError set
 * on failure. isSuccess only checks that no error was set, so an event built with the empty
 * constructor reports success with a null product.
 */
package com.bririno.core.interactors.products.events;

import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.model.Product;

public class AutoPromotionEvent {
    private NetworkError error;
    private Product response;

    public AutoPromotionEvent() {
    }

    public AutoPromotionEvent(Product response) {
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
