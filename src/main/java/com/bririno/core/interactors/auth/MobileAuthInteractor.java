/*
 * Authenticates a user by name, phone and profile data. setData keeps locale apart and puts the
 * other values in a new MobileAuthBody. execute sends them through the service's auth call, then
 * posts a MobileAuthEvent. A NetworkError is wrapped in a new response, so subscribers get an
 * event either way.
 */
package com.bririno.core.interactors.auth;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.auth.events.MobileAuthEvent;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.operation.bodies.MobileAuthBody;
import com.bririno.core.io.bririno_api.operation.responses.AuthConnectResponse;

public class MobileAuthInteractor extends Interactor {

    private final EventBus bus;

    private final BririnoServiceSync bririnoServiceSync;

    private MobileAuthBody body;

    private String locale;

    public MobileAuthInteractor(EventBus bus, BririnoServiceSync bririnoServiceSync) {
        this.bus = bus;
        this.bririnoServiceSync = bririnoServiceSync;
    }

    /**
     * Nine of the ten arguments go into a new body; locale is stored apart because auth takes it
     * as a separate argument. Each call replaces the previous body.
     */
    public void setData(String name, String phone, String avatar, String locale, String email, String city, String countryCode, Double lat, Double lng,
                        String source) {
        this.locale = locale;
        body = new MobileAuthBody();
        body.setName(name);
        body.setPhone(phone);
        body.setAvatar(avatar);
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
            // No token is copied onto this event, unlike the Facebook and Twitter auth
            // interactors; the event carries only the response.
            AuthConnectResponse response = bririnoServiceSync.auth(body, locale);
            MobileAuthEvent event = new MobileAuthEvent(response);
            bus.post(event);
        } catch (NetworkError error) {
            AuthConnectResponse response = new AuthConnectResponse();
            response.setError(error);
            bus.post(new MobileAuthEvent(response));
        }
    }
}
