/*
 * Requests a user's relations through the friends call and posts a GetRelationsEvent that wraps a
 * FriendsResponse. The user id is set with setData before execute. A NetworkError is not rethrown:
 * it is stored on a new FriendsResponse, so subscribers get one event type either way and have to
 * check the error.
 */
package com.bririno.core.interactors.users;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.users.events.GetRelationsEvent;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.operation.responses.FriendsResponse;

public class GetUserRelationsInteractor extends Interactor {

    private final EventBus bus;
    private final BririnoServiceSync bririnoService;
    /**
     * 0 until setData runs.
     */
    private long userId;

    public GetUserRelationsInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        this.bus = bus;
        this.bririnoService = bririnoService;
    }

    public void setData(long userId) {
        this.userId = userId;
    }

    @Override
    public void execute() {
        try {
            FriendsResponse response = bririnoService.friends(userId);
            bus.post(new GetRelationsEvent(response));
        } catch (NetworkError e) {
            FriendsResponse response = new FriendsResponse();
            response.setError(e);
            bus.post(new GetRelationsEvent(response));
        }
    }
}
