/*
 * Event type carrying a RecentSearchesResponse, posted on the bus by the recent-searches
 * interactor on success and on a NetworkError alike.
 */
package com.bririno.core.interactors.search.events;

import com.bririno.core.interactors.events.BaseRetrofitEvent;
import com.bririno.core.io.bririno_api.operation.responses.RecentSearchesResponse;

public class GetRecentSearchesEvent extends BaseRetrofitEvent<RecentSearchesResponse>
{

    public GetRecentSearchesEvent(RecentSearchesResponse response)
    {
        super(response);
    }
}
