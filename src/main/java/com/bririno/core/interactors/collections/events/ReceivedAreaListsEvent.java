/*
 * Gives an AreaListsResponse, whether successful or carrying a NetworkError, an event type of its
 * own by handing it to BaseRetrofitEvent.
 */
package com.bririno.core.interactors.collections.events;

import com.bririno.core.interactors.events.BaseRetrofitEvent;
import com.bririno.core.io.bririno_api.operation.responses.AreaListsResponse;

public class ReceivedAreaListsEvent extends BaseRetrofitEvent<AreaListsResponse> {
    public ReceivedAreaListsEvent(AreaListsResponse areaListsResponse) {
        super(areaListsResponse);
    }
}
