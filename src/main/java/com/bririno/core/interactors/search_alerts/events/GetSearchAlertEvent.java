/*
 * Event object that pairs a SearchAlert with a NetworkError. The one-argument constructor stores
 * the alert, and the no-argument one leaves it null, so readers should check getError before using
 * getSearchAlert.
 */
package com.bririno.core.interactors.search_alerts.events;

import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.model.SearchAlert;

public class GetSearchAlertEvent {

    private SearchAlert searchAlert;
    private NetworkError error;

    public GetSearchAlertEvent(SearchAlert searchAlert) {
        this.searchAlert = searchAlert;
    }

    public GetSearchAlertEvent() {
    }

    public SearchAlert getSearchAlert() {
        return searchAlert;
    }

    public NetworkError getError() {
        return error;
    }

    public void setError(NetworkError error) {
        this.error = error;
    }
}
