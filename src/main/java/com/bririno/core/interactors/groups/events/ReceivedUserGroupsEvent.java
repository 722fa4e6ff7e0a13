/*
 * Event passing a GroupsResponse unchanged to BaseRetrofitEvent; its class, not its payload type,
 * separates it from ReceivedNearGroupsEvent.
 */
package com.bririno.core.interactors.groups.events;

import com.bririno.core.interactors.events.BaseRetrofitEvent;
import com.bririno.core.io.bririno_api.operation.responses.GroupsResponse;

public class ReceivedUserGroupsEvent extends BaseRetrofitEvent<GroupsResponse> {
    public ReceivedUserGroupsEvent(GroupsResponse response) {
        super(response);
    }
}
