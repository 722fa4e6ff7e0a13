/*
 * Event object that holds a search alert id string and an optional NetworkError; the no-argument
 * constructor leaves both null, so a failure can be posted carrying only the error.
 */
package com.bririno.core.interactors.search_alerts.events;

import com.bririno.core.io.NetworkError;

public class DeleteSearchAlertEvent {

    private String idSearchAlert;
    private NetworkError error;

    public DeleteSearchAlertEvent(String idSearchAlert) {
        this.idSearchAlert = idSearchAlert;
    }

    public DeleteSearchAlertEvent() {
    }

    public NetworkError getError() {
        return error;
    }

    public void setError(NetworkError error) {
        this.error = error;
    }
}
