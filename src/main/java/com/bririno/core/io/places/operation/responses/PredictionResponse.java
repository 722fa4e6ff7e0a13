/*
 * The top-level reply of a Places autocomplete request. Gson fills predictions in the reply's
 * order, and getPredictions returns null, not an empty list, when the key is absent.
 */
package com.bririno.core.io.places.operation.responses;

import com.google.gson.annotations.Expose;
import com.bririno.core.io.RetrofitResponse;
import com.bririno.core.io.places.model.Prediction;

import java.util.List;

/**
 * Reply of a Places autocomplete request.
 */
public class PredictionResponse extends RetrofitResponse {

    @Expose
    private List<Prediction> predictions;

    public PredictionResponse() {
    }

    public List<Prediction> getPredictions() {
        return predictions;
    }
}
