/*
 * ReportProductSpamInteractor posts this event. On success it is built with the Product the
 * service returned. On a NetworkError it is built with the no-argument constructor and then given
 * the error through setError, so isSuccess turns false and getResponse yields null.
 */
package com.bririno.core.interactors.products.events;

import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.model.Product;

public class ReportProductSpamEvent {
    private NetworkError error;
    private Product response;

    public ReportProductSpamEvent() {
    }

    public ReportProductSpamEvent(Product response) {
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
