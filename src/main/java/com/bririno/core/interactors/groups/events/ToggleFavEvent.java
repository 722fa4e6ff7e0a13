/*
 * Result event for ToggleFav: holds either the group returned after the change or the
 * NetworkError, one per constructor.
 */
package com.bririno.core.interactors.groups.events;

import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.model.Group;

public class ToggleFavEvent {

    private Group group;
    private NetworkError error;

    public ToggleFavEvent(Group group) {
        this.group = group;
    }

    public ToggleFavEvent(NetworkError error) {
        this.error = error;
    }

    public Group getGroup() {
        return group;
    }

    /**
     * An event built from a null error still counts as success, because only the error field is
     * tested.
     */
    public boolean isSuccess() {
        return error == null;
    }
}
