/*
 * Sends a Facebook token to the service's check call and posts a CheckFacebookUserEvent on the
 * bus. The event carries either the server's response or a new response that holds the
 * NetworkError. setData must run before execute, because both paths read the token back from body.
 */
package com.bririno.core.interactors.auth;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.auth.events.CheckFacebookUserEvent;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.operation.bodies.CheckFacebookAuthBody;
import com.bririno.core.io.bririno_api.operation.responses.AuthConnectResponse;

public class CheckConnectFacebookInteractor extends Interactor {

    private final EventBus bus;

    private final BririnoServiceSync bririnoServiceSync;

    private CheckFacebookAuthBody body;

    public CheckConnectFacebookInteractor(EventBus bus, BririnoServiceSync bririnoServiceSync) {
        this.bus = bus;
        this.bririnoServiceSync = bririnoServiceSync;
    }

    /**
     * Builds a new body on each call, so the most recent token is the one the next execute sends.
     */
    public void setData(String facebookToken) {
        body = new CheckFacebookAuthBody();
        body.setFacebookToken(facebookToken);
    }

    @Override
    public void execute() {
        try {
            AuthConnectResponse response = bririnoServiceSync.check(body);
            CheckFacebookUserEvent event = new CheckFacebookUserEvent(response);
            event.setFacebookToken(body.getFacebookToken());
            bus.post(event);
        } catch (NetworkError error) {
            AuthConnectResponse response = new AuthConnectResponse();
            response.setError(error);
            CheckFacebookUserEvent event = new CheckFacebookUserEvent(response);
            event.setFacebookToken(body.getFacebookToken());
            // needsCity is true only for status 404. For example, 404 gives true and 500 gives
            // false; the success path never sets this flag here.
            event.setNeedsCity(error.getStatus() == 404);
            bus.post(event);
        }

    }
}
