/*
 * Sends an endorsement flag for a user to the API and publishes the EndorseResponse inside an
 * EndorsedUserEvent. setData supplies the user id and the boolean before execute runs. On a
 * NetworkError it builds a new EndorseResponse that carries the error, so subscribers get the same
 * event type on success and on failure.
 */
package com.bririno.core.interactors.users;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.users.events.EndorsedUserEvent;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.operation.bodies.EndorseBody;
import com.bririno.core.io.bririno_api.operation.responses.EndorseResponse;

public class EndorseUserInteractor extends Interactor {

    private final EventBus bus;
    private final BririnoServiceSync bririnoServiceSync;
    /**
     * 0 until setData is called.
     */
    private long userId;
    /**
     * Wrapped in an EndorseBody and sent as the request body.
     */
    private boolean endorse;

    public EndorseUserInteractor(EventBus bus, BririnoServiceSync bririnoServiceSync) {
        this.bus = bus;
        this.bririnoServiceSync = bririnoServiceSync;
    }

    public void setData(long userId, boolean endorse) {
        this.userId = userId;
        this.endorse = endorse;
    }

    @Override
    public void execute() {
        try {
            EndorseResponse response = bririnoServiceSync.endorse(userId, new EndorseBody(endorse));
            bus.post(new EndorsedUserEvent(response));
        } catch (NetworkError e) {
            EndorseResponse response = new EndorseResponse();
            response.setError(e);
            bus.post(new EndorsedUserEvent(response));
        }
    }
}
