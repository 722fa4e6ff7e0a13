/*
 * Carries the result of a user source update as either the User or a NetworkError, and isSuccess
 * is true whenever no error was given, even for a null User.
 */
package com.bririno.core.interactors.users.events;

import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.model.User;

public class UpdatedUserSourceEvent {

    private User user;
    private NetworkError error;

    public UpdatedUserSourceEvent(User user) {
        this.user = user;
    }

    public UpdatedUserSourceEvent(NetworkError error) {
        this.error = error;
    }

    public User getUser() {
        return user;
    }

    public boolean isSuccess() {
        return error == null;
    }

}
