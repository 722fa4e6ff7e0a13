/*
 * Carries the outcome of a group creation: either the resulting Group or the NetworkError,
 * depending on which constructor built it.
 */
package com.bririno.core.interactors.groups.events;

import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.model.Group;

public class CreateGroupEvent {

    private Group group;
    private NetworkError error;

    public CreateGroupEvent(Group group) {
        this.group = group;
    }

    public CreateGroupEvent(NetworkError error) {
        this.error = error;
    }

    public Group getGroup() {
        return group;
    }

    /**
     * Success is judged only by the error being null, so an event from the group constructor
     * always reports success.
     */
    public boolean isSuccess() {
        return error == null;
    }
}
