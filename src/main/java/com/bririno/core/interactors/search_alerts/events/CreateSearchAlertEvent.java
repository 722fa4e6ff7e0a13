/*
 * Event object that holds a SearchAlert given to the first constructor and a NetworkError set
 * afterwards; the no-argument constructor leaves both null, so a failed result carries only the
 * error.
 */
package com.bririno.core.interactors.search_alerts.events;

import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.model.SearchAlert;

public class CreateSearchAlertEvent {

    private SearchAlert searchAlert;
    private NetworkError error;

    public CreateSearchAlertEvent(SearchAlert searchAlert) {
        this.searchAlert = searchAlert;
    }

    public CreateSearchAlertEvent() {
    }

    public NetworkError getError() {
        return error;
    }

    public void setError(NetworkError error) {
        this.error = error;
    }
}
