/*
 * Fetches Google Places details for the city reference and language set by setData and posts them
 * as a GetCityDetailsEvent. A NetworkError is stored on a new, empty DetailResponse, so success
 * and failure reach subscribers through one event type and only the response's error tells them
 * apart.
 */
package com.bririno.core.interactors.places;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.places.events.GetCityDetailsEvent;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.places.GooglePlacesService;
import com.bririno.core.io.places.operation.responses.DetailResponse;

public class GetCityDetailsInteractor extends Interactor {
    private final EventBus bus;
    private final GooglePlacesService googlePlacesService;
    private String cityReference;
    private String lang;

    public GetCityDetailsInteractor(EventBus bus, GooglePlacesService googlePlacesService) {
        this.bus = bus;
        this.googlePlacesService = googlePlacesService;
    }

    public void setData(String cityReference, String lang) {
        this.cityReference = cityReference;
        this.lang = lang;
    }

    @Override
    public void execute() {
        try {
            // cityReference is passed as is; it is null unless setData ran first.
            DetailResponse detailResponse = googlePlacesService.getDetails(cityReference, lang);
            bus.post(new GetCityDetailsEvent(detailResponse));
        } catch (NetworkError networkError) {
            DetailResponse detailResponse = new DetailResponse();
            detailResponse.setError(networkError);
            bus.post(new GetCityDetailsEvent(detailResponse));
        }
    }
}
