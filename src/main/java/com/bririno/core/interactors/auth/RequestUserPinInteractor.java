/*
 * Requests a PIN for a phone number. setData stores the country code, language, phone and prefix.
 * execute builds a RequestPinBody from them, calls requestPin and posts a RequestPinEvent, both
 * for a returned response and for a NetworkError.
 */
package com.bririno.core.interactors.auth;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.auth.events.RequestPinEvent;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.operation.bodies.RequestPinBody;
import com.bririno.core.io.bririno_api.operation.responses.RequestPinResponse;

import java.util.Locale;

public class RequestUserPinInteractor extends Interactor {

    private final EventBus bus;

    private final BririnoServiceSync bririnoServiceSync;

    private String countryCode;

    private String lang;

    private String phone;

    private String prefix;

    public RequestUserPinInteractor(EventBus bus, BririnoServiceSync bririnoServiceSync) {
        this.bus = bus;
        this.bririnoServiceSync = bririnoServiceSync;
    }

    /**
     * Only stores the values; nothing is checked or sent until execute runs.
     */
    public void setData(String countryCode, String lang, String phone, String prefix) {
        this.countryCode = countryCode;
        this.lang = lang;
        this.phone = phone;
        this.prefix = prefix;
    }

    @Override
    public void execute() {
        try {
            RequestPinBody body = new RequestPinBody();
            // Upper-cased with the default locale, so "es" is sent as "ES". A null countryCode
            // throws here, before the request and outside the NetworkError catch.
            body.setCountryCode(countryCode.toUpperCase(Locale.getDefault()));
            body.setLang(lang);
            body.setPhone(phone);
            body.setPrefix(prefix);

            RequestPinResponse response = bririnoServiceSync.requestPin(body);
            bus.post(new RequestPinEvent(response));
        } catch (NetworkError error) {
            RequestPinResponse response = new RequestPinResponse();
            response.setError(error);
            bus.post(new RequestPinEvent(response));
        }
    }
}
