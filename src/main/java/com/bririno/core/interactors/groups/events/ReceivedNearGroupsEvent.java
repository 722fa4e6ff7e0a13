/*
 * Event passing a GroupsResponse unchanged to BaseRetrofitEvent; its own class lets subscribers
 * tell it from other GroupsResponse events.
 */
package com.bririno.core.interactors.groups.events;

import com.bririno.core.interactors.events.BaseRetrofitEvent;
import com.bririno.core.io.bririno_api.operation.responses.GroupsResponse;

public class ReceivedNearGroupsEvent extends BaseRetrofitEvent<GroupsResponse> {

    public ReceivedNearGroupsEvent(GroupsResponse response) {
        super(response);
    }
}
