/*
 * Carries the outcome of fetching one user: either the User or a NetworkError, plus a uuid that
 * can be attached afterwards through the setter.
 */
package com.bririno.core.interactors.users.events;

import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.model.User;

public class ReceivedUserEvent {
    private String uuid;
    private User user;
    private NetworkError error;

    public ReceivedUserEvent(User user) {
        this.user = user;
    }

    public ReceivedUserEvent(NetworkError error) {
        this.error = error;
    }

    public User getUser() {
        return user;
    }

    /**
     * Success depends only on the error, so an event built from a null User still counts as a
     * success.
     */
    public boolean isSuccess() {
        return error == null;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
