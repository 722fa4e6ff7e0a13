/*
 * Searches for groups near a location, filtered by the search text, using the service's blocking
 * getGroups call with search, latitude and longitude. It posts a ReceivedNearGroupsEvent. A
 * NetworkError becomes an empty GroupsResponse holding the error, so the event is posted either
 * way.
 */
package com.bririno.core.interactors.groups;

import com.bririno.core.data.Location;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.groups.events.ReceivedNearGroupsEvent;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.operation.responses.GroupsResponse;

public class GetNearGroupsInteractor extends Interactor {

    private EventBus bus;
    private BririnoServiceSync bririnoService;
    /**
     * Must be set through setData before execute. A null location throws a NullPointerException,
     * which is not caught.
     */
    private Location location;
    private String search;

    public GetNearGroupsInteractor(EventBus eventBus, BririnoServiceSync bririnoService) {
        this.bus = eventBus;
        this.bririnoService = bririnoService;
    }

    public void setData(String search, Location location) {
        this.search = search;
        this.location = location;
    }

    @Override
    public void execute() {
        GroupsResponse response;
        try {
            // Coordinates are sent as Double.toString text. For example, 40.5 becomes "40.5" and
            // 0.0001 becomes "1.0E-4".
            response = bririnoService.getGroups(search, Double.toString(location.getLatitude()), Double.toString(location.getLongitude()));
        } catch (NetworkError networkError) {
            response = new GroupsResponse();
            response.setError(networkError);
        }
        bus.post(new ReceivedNearGroupsEvent(response));
    }
}
