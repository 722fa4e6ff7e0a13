/*
 * Creates a group for a venue id through the blocking createGroup call and posts a
 * CreateGroupEvent. On success the event is built from the returned Group, and on a NetworkError
 * from the error. Subscribers therefore get one event type either way. setData must run before
 * execute.
 */
package com.bririno.core.interactors.groups;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.groups.events.CreateGroupEvent;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.model.Group;
import com.bririno.core.io.bririno_api.operation.bodies.CreateGroupBody;

public class CreateGroupInteractor extends Interactor {

    private EventBus bus;
    private BririnoServiceSync bririnoService;
    /**
     * Holds the venue id from setData, which is wrapped in a CreateGroupBody.
     */
    private String id;

    public CreateGroupInteractor(EventBus eventBus, BririnoServiceSync bririnoService) {
        this.bus = eventBus;
        this.bririnoService = bririnoService;
    }

    public void setData(String venueId) {
        this.id = venueId;
    }

    @Override
    public void execute() {
        try {
            Group group = bririnoService.createGroup(new CreateGroupBody(id));
            bus.post(new CreateGroupEvent(group));
        } catch (NetworkError networkError) {
            bus.post(new CreateGroupEvent(networkError));
        }
    }
}
