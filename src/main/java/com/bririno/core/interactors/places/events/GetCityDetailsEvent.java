/*
 * Event wrapping the DetailResponse of a city details request via BaseRetrofitEvent; failed
 * requests arrive as a response holding the error.
 */
package com.bririno.core.interactors.places.events;

import com.bririno.core.interactors.events.BaseRetrofitEvent;
import com.bririno.core.io.places.operation.responses.DetailResponse;

public class GetCityDetailsEvent extends BaseRetrofitEvent<DetailResponse> {
    public GetCityDetailsEvent(DetailResponse detailResponse) {
        super(detailResponse);
    }
}
