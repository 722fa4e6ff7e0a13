/*
 * Checks a PIN. setData stores the code and a token. execute sends the code in a ValidatePinBody,
 * with the token as a separate argument to validatePin, then posts a ValidatePinEvent. The reply
 * uses the same RequestPinResponse type as the PIN request. A NetworkError is wrapped in a new
 * response, so an event is posted either way.
 */
package com.bririno.core.interactors.auth;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.auth.events.ValidatePinEvent;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.operation.bodies.ValidatePinBody;
import com.bririno.core.io.bririno_api.operation.responses.RequestPinResponse;

public class ValidatePinInteractor extends Interactor {

    private final EventBus bus;

    private final BririnoServiceSync bririnoServiceSync;

    private String pinCode;

    private String token;

    public ValidatePinInteractor(EventBus bus, BririnoServiceSync bririnoServiceSync) {
        this.bus = bus;
        this.bririnoServiceSync = bririnoServiceSync;
    }

    public void setData(String pinCode, String token) {
        this.pinCode = pinCode;
        this.token = token;
    }

    @Override
    public void execute() {
        try {
            ValidatePinBody body = new ValidatePinBody();
            body.setPinCode(pinCode);
            RequestPinResponse response = bririnoServiceSync.validatePin(token, body);
            bus.post(new ValidatePinEvent(response));
        } catch (NetworkError error) {
            RequestPinResponse response = new RequestPinResponse();
            response.setError(error);
            bus.post(new ValidatePinEvent(response));
        }
    }
}
