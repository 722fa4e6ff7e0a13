/*
 * Fetches a user's profile by id from the API and posts a ReceivedUserEvent that holds either the
 * User or the NetworkError. In both branches the event is stamped with getUuid() from the
 * Interactor base class, so it carries the same identifier as this interactor.
 */
package com.bririno.core.interactors.users;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.users.events.ReceivedUserEvent;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.model.User;

public class GetUserProfileInteractor extends Interactor {

    private final EventBus bus;
    private final BririnoServiceSync bririnoService;
    private long userId;

    public GetUserProfileInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        this.bus = bus;
        this.bririnoService = bririnoService;
    }

    /**
     * Must be called before execute; otherwise userId is 0.
     */
    public void setData(long userId) {
        this.userId = userId;
    }

    @Override
    public void execute() {
        try {
            User user = bririnoService.showUserProfile(userId);
            ReceivedUserEvent event = new ReceivedUserEvent(user);
            event.setUuid(getUuid());
            bus.post(event);
        } catch (NetworkError e) {
            ReceivedUserEvent event = new ReceivedUserEvent(e);
            event.setUuid(getUuid());
            bus.post(event);
        }
    }
}
