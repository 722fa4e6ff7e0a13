/*
 * Wraps a CreateMediaResponse, passing it unchanged to the BaseRetrofitEvent constructor, so the
 * media result has its own event type.
 */
package com.bririno.core.interactors.products.events;

import com.bririno.core.interactors.events.BaseRetrofitEvent;
import com.bririno.core.io.bririno_api.operation.responses.CreateMediaResponse;

public class CreateMediaEvent extends BaseRetrofitEvent<CreateMediaResponse> {

    public CreateMediaEvent(CreateMediaResponse response) {
        super(response);
    }
}
