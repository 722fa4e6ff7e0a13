/*
 * Same flow as the Facebook check, but with a token and secret pair. execute calls check with the
 * body and posts a CheckTwitterUserEvent, whether the call returns or throws NetworkError. Both
 * paths copy the token and secret from body onto the event, so setData must be called first.
 */
package com.bririno.core.interactors.auth;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.auth.events.CheckTwitterUserEvent;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.operation.bodies.CheckTwitterAuthBody;
import com.bririno.core.io.bririno_api.operation.responses.AuthConnectResponse;

public class CheckConnectTwitterInteractor extends Interactor {

    private final EventBus bus;

    private final BririnoServiceSync bririnoServiceSync;

    private CheckTwitterAuthBody body;

    public CheckConnectTwitterInteractor(EventBus bus, BririnoServiceSync bririnoServiceSync) {
        this.bus = bus;
        this.bririnoServiceSync = bririnoServiceSync;
    }

    /**
     * Builds a new body on each call; the token and secret from any earlier call are discarded.
     */
    public void setData(String twitterToken, String twitterSecret) {
        body = new CheckTwitterAuthBody();
        body.setTwitterToken(twitterToken);
        body.setTwitterSecret(twitterSecret);
    }

    @Override
    public void execute() {
        try {
            AuthConnectResponse response = bririnoServiceSync.check(body);
            CheckTwitterUserEvent event = new CheckTwitterUserEvent(response);
            event.setTwitterSecret(body.getTwitterSecret());
            event.setTwitterToken(body.getTwitterToken());
            bus.post(event);
        } catch (NetworkError error) {
            AuthConnectResponse response = new AuthConnectResponse();
            response.setError(error);
            CheckTwitterUserEvent event = new CheckTwitterUserEvent(response);
            event.setTwitterSecret(body.getTwitterSecret());
            event.setTwitterToken(body.getTwitterToken());
            // True only for status 404; for example, 401 yields false. Nothing sets this flag when
            // the check succeeds.
            event.setNeedsCity(error.getStatus() == 404);
            bus.post(event);
        }
    }
}
