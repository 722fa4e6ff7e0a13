/*
 * Adds only a message to the fields of SendErrorBody, which Gson writes into the same JSON object.
 */
package com.bririno.core.io.bririno_api.operation.bodies;

import com.google.gson.annotations.Expose;

/**
 * Free-text error report.
 */
public class SendGeneralErrorBody extends SendErrorBody {

    @Expose
    private String message;

    public void setMessage(String message) {
        this.message = message;
    }
}
