/*
 * Event object that carries a list of SearchAlert items or a NetworkError. The constructor stores
 * the list reference it receives. With the no-argument constructor both fields stay null, so
 * getError is how a failure is told apart from a list that is empty.
 */
package com.bririno.core.interactors.search_alerts.events;

import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.model.SearchAlert;

import java.util.List;

public class ListSearchAlertsEvent {

    private List<SearchAlert> searchAlertList;
    private NetworkError error;

    public ListSearchAlertsEvent(List<SearchAlert> searchAlertList) {
        this.searchAlertList = searchAlertList;
    }

    public ListSearchAlertsEvent() {
    }

    public List<SearchAlert> getSearchAlertList() {
        return searchAlertList;
    }

    public NetworkError getError() {
        return error;
    }

    public void setError(NetworkError error) {
        this.error = error;
    }
}
