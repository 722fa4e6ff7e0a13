/*
 * Wraps a FriendsResponse in a BaseRetrofitEvent so that the relations lookup result travels as
 * its own event type.
 */
package com.bririno.core.interactors.users.events;

import com.bririno.core.interactors.events.BaseRetrofitEvent;
import com.bririno.core.io.bririno_api.operation.responses.FriendsResponse;

public class GetRelationsEvent extends BaseRetrofitEvent<FriendsResponse> {
    public GetRelationsEvent(FriendsResponse response) {
        super(response);
    }
}
