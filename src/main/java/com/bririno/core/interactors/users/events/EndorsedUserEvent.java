/*
 * Wraps an EndorseResponse in a BaseRetrofitEvent so that the endorse result travels as its own
 * event type.
 */
package com.bririno.core.interactors.users.events;

import com.bririno.core.interactors.events.BaseRetrofitEvent;
import com.bririno.core.io.bririno_api.operation.responses.EndorseResponse;

public class EndorsedUserEvent extends BaseRetrofitEvent<EndorseResponse> {
    public EndorsedUserEvent(EndorseResponse response) {
        super(response);
    }
}
