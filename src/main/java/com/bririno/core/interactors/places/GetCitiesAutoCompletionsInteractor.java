/*
 * Requests city name predictions from the Google Places service for the text and language set by
 * setData, then posts a GetCitiesAutoCompletionsEvent. Failures are wrapped in an otherwise empty
 * PredictionResponse, so subscribers always receive the same event type.
 */
package com.bririno.core.interactors.places;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.places.events.GetCitiesAutoCompletionsEvent;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.places.GooglePlacesService;
import com.bririno.core.io.places.operation.responses.PredictionResponse;

public class GetCitiesAutoCompletionsInteractor extends Interactor {
    private final EventBus bus;
    private final GooglePlacesService googlePlacesService;
    private String input;
    private String lang;


    public GetCitiesAutoCompletionsInteractor(EventBus bus, GooglePlacesService googlePlacesService) {
        this.bus = bus;
        this.googlePlacesService = googlePlacesService;
    }

    public void setData(String input, String lang) {
        this.input = input;
        this.lang = lang;
    }

    @Override
    public void execute() {
        try {
            // The "(cities)" type filter restricts Places autocomplete results to cities; the
            // false and null arguments are fixed for every call.
            PredictionResponse response =
                    googlePlacesService.getAutocompletions(input, false, "(cities)", null, lang);
            bus.post(new GetCitiesAutoCompletionsEvent(response));
        } catch (NetworkError networkError) {
            // The error rides inside the response object rather than in a separate event field.
            PredictionResponse errorResponse = new PredictionResponse();
            errorResponse.setError(networkError);
            bus.post(new GetCitiesAutoCompletionsEvent(errorResponse));
        }
    }
}
