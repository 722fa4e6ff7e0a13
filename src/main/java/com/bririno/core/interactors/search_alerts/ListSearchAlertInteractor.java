/*
 * Lists all of the user's search alerts from the service and posts a ListSearchAlertsEvent. On
 * success the event holds the returned list; on failure it holds only the NetworkError. No setup
 * call is needed before execute.
 */
package com.bririno.core.interactors.search_alerts;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.search_alerts.events.ListSearchAlertsEvent;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.model.SearchAlert;

import java.util.List;

public class ListSearchAlertInteractor extends Interactor {

    private final EventBus bus;
    private final BririnoServiceSync bririnoServiceSync;

    public ListSearchAlertInteractor(EventBus bus, BririnoServiceSync bririnoServiceSync) {
        this.bus = bus;
        this.bririnoServiceSync = bririnoServiceSync;

    }

    @Override
    public void execute() {
        try {
            // The list is posted as the service returned it, with no filtering or sorting here.
            List<SearchAlert> searchAlerts = bririnoServiceSync.searchAlerts();
            bus.post(new ListSearchAlertsEvent(searchAlerts));
        } catch (NetworkError error) {
            // The failure event carries no list, so subscribers must check the error before
            // iterating.
            ListSearchAlertsEvent apiResponse = new ListSearchAlertsEvent();
            apiResponse.setError(error);
            bus.post(apiResponse);
        }
    }
}
