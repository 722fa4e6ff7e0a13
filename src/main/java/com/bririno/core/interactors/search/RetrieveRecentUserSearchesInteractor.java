/*
 * Fetches the user's recent searches from the service with a blocking call and posts the outcome
 * on the bus as a GetRecentSearchesEvent. The event is posted both on success and on a
 * NetworkError, so subscribers tell the two apart by the error set on the response; any other
 * exception propagates.
 */
package com.bririno.core.interactors.search;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.search.events.GetRecentSearchesEvent;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.operation.responses.RecentSearchesResponse;

public class RetrieveRecentUserSearchesInteractor extends Interactor
{

    private EventBus bus;
    private BririnoServiceSync bririnoService;

    public RetrieveRecentUserSearchesInteractor(EventBus bus, BririnoServiceSync bririnoService)
    {
        this.bus = bus;
        this.bririnoService = bririnoService;
    }

    @Override
    public void execute()
    {
        try {
            RecentSearchesResponse response = bririnoService.getRecentSearches();
            bus.post(new GetRecentSearchesEvent(response));
        } catch (NetworkError error) {
            // A fresh response carries the error so subscribers still get one event per execution;
            // its other fields keep their defaults.
            RecentSearchesResponse response = new RecentSearchesResponse();
            response.setError(error);
            bus.post(new GetRecentSearchesEvent(response));
        }
    }
}
