/*
 * Authenticates with a Facebook token through the service's auth call and passes locale beside the
 * body. It posts a FacebookAuthEvent both for a returned response and for a NetworkError. The two
 * setData overloads write the same body field, so the overload called last decides what execute
 * sends.
 */
package com.bririno.core.interactors.auth;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.auth.events.FacebookAuthEvent;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.operation.bodies.FacebookAuthBody;
import com.bririno.core.io.bririno_api.operation.responses.AuthConnectResponse;

public class FacebookAuthInteractor extends Interactor {

    private final EventBus bus;

    private final BririnoServiceSync bririnoServiceSync;

    private FacebookAuthBody body;

    private String locale;

    public FacebookAuthInteractor(EventBus bus, BririnoServiceSync bririnoServiceSync) {
        this.bus = bus;
        this.bririnoServiceSync = bririnoServiceSync;

    }

    /**
     * Short form: the body holds only the token, and the email, city, country code, coordinates
     * and source stay unset.
     */
    public void setData(String facebookToken, String locale) {
        this.locale = locale;
        body = new FacebookAuthBody(facebookToken);
    }

    /**
     * Long form that also fills email, city, country code, coordinates and source. lat and lng are
     * boxed Doubles, so they may be null.
     */
    public void setData(String facebookToken, String locale, String email, String city, String countryCode, Double lat,
            Double lng, String source) {
        this.locale = locale;
        body = new FacebookAuthBody(facebookToken);
        body.setEmail(email);
        body.setCity(city);
        body.setCountryCode(countryCode);
        body.setLat(lat);
        body.setLng(lng);
        body.setSource(source);
    }

    @Override
    public void execute() {
        try {
            AuthConnectResponse response = bririnoServiceSync.auth(body, locale);
            FacebookAuthEvent event = new FacebookAuthEvent(response);
            event.setAccessToken(body.getFacebookToken());
            bus.post(event);
        } catch (NetworkError error) {
            AuthConnectResponse response = new AuthConnectResponse();
            response.setError(error);
            // Unlike the success path, this event gets no access token, only the response that
            // wraps the error.
            bus.post(new FacebookAuthEvent(response));
        }
    }
}
