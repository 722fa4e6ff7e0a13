/*
 * Event wrapping the PredictionResponse of a city autocomplete request via BaseRetrofitEvent; on
 * failure the response holds the error.
 */
package com.bririno.core.interactors.places.events;

import com.bririno.core.interactors.events.BaseRetrofitEvent;
import com.bririno.core.io.places.operation.responses.PredictionResponse;

public class GetCitiesAutoCompletionsEvent extends BaseRetrofitEvent<PredictionResponse> {
    public GetCitiesAutoCompletionsEvent(PredictionResponse response) {
        super(response);
    }
}
