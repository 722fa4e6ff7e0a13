/*
 * Fetches the area lists for one country code from the synchronous Bririno service and posts the
 * result on the event bus. setData stores the code and must run before execute. execute makes the
 * blocking call and posts a ReceivedAreaListsEvent on success and failure alike. On failure the
 * NetworkError is placed in a new AreaListsResponse.
 */
package com.bririno.core.interactors.collections;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.collections.events.ReceivedAreaListsEvent;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.operation.responses.AreaListsResponse;

public class GetAreaCollectionsInteractor extends Interactor {

    private EventBus bus;
    private BririnoServiceSync bririnoService;
    /**
     * Stays null until setData runs and is passed to the service unchanged.
     */
    private String countryCode;

    public GetAreaCollectionsInteractor(EventBus eventBus, BririnoServiceSync bririnoService) {
        this.bus = eventBus;
        this.bririnoService = bririnoService;
    }

    public void setData(String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public void execute() {
        AreaListsResponse areaListsResponse;
        try {
            areaListsResponse = bririnoService.lists(countryCode);
        } catch (NetworkError networkError) {
            areaListsResponse = new AreaListsResponse();
            areaListsResponse.setError(networkError);
        }

        bus.post(new ReceivedAreaListsEvent(areaListsResponse));
    }
}
