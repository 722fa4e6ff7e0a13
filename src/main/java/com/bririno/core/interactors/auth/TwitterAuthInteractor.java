/*
 * Authenticates with a token and token secret through the service's auth call and passes locale
 * beside the body. It posts a TwitterAuthEvent whether the call returns or throws NetworkError.
 * The setData call that ran last decides the body execute sends, so one of the two must run first.
 */
package com.bririno.core.interactors.auth;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.auth.events.TwitterAuthEvent;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.operation.bodies.TwitterAuthBody;
import com.bririno.core.io.bririno_api.operation.responses.AuthConnectResponse;

public class TwitterAuthInteractor extends Interactor {

    private final EventBus bus;

    private final BririnoServiceSync bririnoServiceSync;

    private TwitterAuthBody body;

    private String locale;

    public TwitterAuthInteractor(EventBus bus, BririnoServiceSync bririnoServiceSync) {
        this.bus = bus;
        this.bririnoServiceSync = bririnoServiceSync;

    }

    /**
     * Short form: the body holds only the token pair.
     */
    public void setData(String token, String tokenSecret, String locale) {
        this.locale = locale;
        body = new TwitterAuthBody(token, tokenSecret);
    }

    /**
     * Long form that adds name, avatar, email, country code, city, coordinates and source. lat and
     * lng are boxed Doubles, so they may be null.
     */
    public void setData(String token, String tokenSecret, String name, String avatar, String locale, String email, String city,
            String countryCode, Double lat, Double lng, String source) {
        this.locale = locale;
        body = new TwitterAuthBody(token, tokenSecret);
        body.setName(name);
        body.setAvatar(avatar);
        body.setEmail(email);
        body.setCountryCode(countryCode);
        body.setCity(city);
        body.setLat(lat);
        body.setLng(lng);
        body.setSource(source);
    }

    @Override
    public void execute() {
        try {
            AuthConnectResponse response = bririnoServiceSync.auth(body, locale);
            TwitterAuthEvent event = new TwitterAuthEvent(response);
            // The token and secret are copied onto the event only on success; the error event
            // built below carries just the response.
            event.setToken(body.getTwitterToken());
            event.setTokenSecret(body.getTwitterTokenSecret());
            bus.post(event);
        } catch (NetworkError error) {
            AuthConnectResponse response = new AuthConnectResponse();
            response.setError(error);
            bus.post(new TwitterAuthEvent(response));
        }
    }
}
