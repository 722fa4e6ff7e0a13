/*
 * Updates only the source field of a user's profile. execute builds an UpdateUserBody with just
 * the source set, sends it through the same updateUserProfile call used for full updates, and
 * posts an UpdatedUserSourceEvent with either the returned User or the NetworkError. setData must
 * supply the user id and the source first.
 */
package com.bririno.core.interactors.users;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.users.events.UpdatedUserSourceEvent;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.model.User;
import com.bririno.core.io.bririno_api.operation.bodies.UpdateUserBody;

public class UpdateUserSourceInteractor extends Interactor {

    private final EventBus bus;
    private final BririnoServiceSync bririnoService;
    private long userId;
    private String source;

    public UpdateUserSourceInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        this.bus = bus;
        this.bririnoService = bririnoService;
    }

    public void setData(long userId, String source) {
        this.userId = userId;
        this.source = source;
    }

    @Override
    public void execute() {
        try {
            // The body is built inside execute from the current fields, so calling setData again
            // before a later execute changes what is sent.
            UpdateUserBody body = new UpdateUserBody();
            body.setSource(source);
            User user = bririnoService.updateUserProfile(userId, body);
            bus.post(new UpdatedUserSourceEvent(user));
        } catch (NetworkError e) {
            bus.post(new UpdatedUserSourceEvent(e));
        }
    }
}
