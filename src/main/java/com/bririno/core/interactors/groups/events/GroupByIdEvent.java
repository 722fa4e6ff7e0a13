/*
 * Result of fetching one group: holds the found Group or the NetworkError, one per constructor,
 * with the other left null.
 */
package com.bririno.core.interactors.groups.events;

import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.model.Group;

public class GroupByIdEvent {

    private Group group;
    private NetworkError error;

    public GroupByIdEvent(Group group) {
        this.group = group;
    }

    public GroupByIdEvent(NetworkError error) {
        this.error = error;
    }

    public Group getGroup() {
        return group;
    }

    /**
     * Passing a null error to the error constructor still reports success, since only the error
     * field is checked.
     */
    public boolean isSuccess() {
        return error == null;
    }
}
