/*
 * Carries the result of a profile update as either the updated User or a NetworkError, and
 * isSuccess is true whenever no error was given, even for a null User.
 */
package com.bririno.core.interactors.users.events;

import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.model.User;

public class UpdatedUserProfileEvent {

    private User user;
    private NetworkError error;

    public UpdatedUserProfileEvent(User user) {
        this.user = user;
    }

    public UpdatedUserProfileEvent(NetworkError error) {
        this.error = error;
    }

    public User getUser() {
        return user;
    }

    public boolean isSuccess() {
        return error == null;
    }

}
