/*
 * Sends a free-text error message to the Bririno service with one blocking sendError call. The
 * message is used both as the first argument and inside a SendGeneralErrorBody. setData must run
 * first, and nothing is posted on the bus afterwards.
 */
package com.bririno.core.interactors.errors;

import com.bririno.core.interactors.Interactor;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.operation.bodies.SendGeneralErrorBody;
import com.bririno.core.io.bririno_api.operation.responses.ProductsResponse;

public class SendGeneralErrorInteractor extends Interactor {

    private BririnoServiceSync bririnoService;
    private String message;

    public SendGeneralErrorInteractor(BririnoServiceSync bririnoService) {
        this.bririnoService = bririnoService;
    }

    public void setData(String message) {
        this.message = message;
    }

    @Override
    public void execute() {
        ProductsResponse response;
        try {

            SendGeneralErrorBody body = new SendGeneralErrorBody();
            body.setMessage(message);

            // A null message reaches both places unchanged, since setData here does not replace
            // null with an empty string.
            bririnoService.sendError(message, body);
        } catch (NetworkError networkError) {
            response = new ProductsResponse();
            response.setError(networkError);
        }
    }
}
