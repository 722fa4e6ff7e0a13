/*
 * Event passing a foursquare ExploreResponse unchanged to BaseRetrofitEvent; the class alone
 * distinguishes it on the bus.
 */
package com.bririno.core.interactors.groups.events;

import com.bririno.core.interactors.events.BaseRetrofitEvent;
import com.bririno.core.io.foursquare.model.ExploreResponse;

public class ReceivedVenueSearchByNameEvent extends BaseRetrofitEvent<ExploreResponse> {
    public ReceivedVenueSearchByNameEvent(ExploreResponse response) {
        super(response);
    }
}
