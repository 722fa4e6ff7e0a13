/*
 * Reports a failed share to the Bririno service. execute builds a SendErrorShareBody from the
 * message and social network stored by setData. It then calls sendError with a key made of both
 * values joined by one space. Nothing is posted on the bus.
 */
package com.bririno.core.interactors.errors;

import com.bririno.core.interactors.Interactor;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.operation.bodies.SendErrorShareBody;
import com.bririno.core.io.bririno_api.operation.responses.ProductsResponse;

public class SendShareErrorInteractor extends Interactor {

    private BririnoServiceSync bririnoService;
    private String message;
    private String socialNetwork;

    public SendShareErrorInteractor(BririnoServiceSync bririnoService) {
        this.bririnoService = bririnoService;
    }

    public void setData(String message, String socialNetwork) {
        this.message = message;
        this.socialNetwork = socialNetwork;
    }

    @Override
    public void execute() {
        ProductsResponse response;
        try {

            SendErrorShareBody body = new SendErrorShareBody();
            body.setMessage(message);
            body.setSocialNetwork(socialNetwork);

            // Example: message timeout and socialNetwork s1 give "timeout s1". StringBuilder
            // writes a null value as the text null.
            StringBuilder builder = new StringBuilder();
            builder.append(message)
                    .append(" ")
                    .append(socialNetwork);

            bririnoService.sendError(builder.toString(), body);
        } catch (NetworkError networkError) {
            response = new ProductsResponse();
            response.setError(networkError);
        }
    }
}
