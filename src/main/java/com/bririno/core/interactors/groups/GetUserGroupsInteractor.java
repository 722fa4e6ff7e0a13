/*
 * Loads the groups tied to a numeric id through the single-argument getGroups overload and posts a
 * ReceivedUserGroupsEvent. On failure the NetworkError is wrapped in an empty GroupsResponse.
 * setData must run before execute.
 */
package com.bririno.core.interactors.groups;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.groups.events.ReceivedUserGroupsEvent;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.operation.responses.GroupsResponse;

public class GetUserGroupsInteractor extends Interactor {

    private EventBus bus;
    private BririnoServiceSync bririnoService;
    /**
     * Left at 0 if setData is skipped.
     */
    private long id;

    public GetUserGroupsInteractor(EventBus eventBus, BririnoServiceSync bririnoService) {
        this.bus = eventBus;
        this.bririnoService = bririnoService;
    }

    public void setData(long id) {
        this.id = id;
    }

    @Override
    public void execute() {
        GroupsResponse groupsResponses;
        try {
            groupsResponses = bririnoService.getGroups(id);
        } catch (NetworkError networkError) {
            groupsResponses = new GroupsResponse();
            groupsResponses.setError(networkError);
        }
        bus.post(new ReceivedUserGroupsEvent(groupsResponses));

    }
}
