/*
 * The top-level reply of a Places details request. Gson fills result from the "result" key, and
 * getResult returns null when the reply carries none.
 */
package com.bririno.core.io.places.operation.responses;

import com.google.gson.annotations.Expose;
import com.bririno.core.io.RetrofitResponse;
import com.bririno.core.io.places.model.DetailResult;

/**
 * Reply of a Places details request.
 */
public class DetailResponse extends RetrofitResponse {

    @Expose
    private DetailResult result;

    public DetailResponse() {
    }

    public DetailResult getResult() {
        return result;
    }
}
