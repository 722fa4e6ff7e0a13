/*
 * Fetches a single search alert by id through the service and posts a GetSearchAlertEvent. On
 * success the event holds the returned alert; on failure it holds only the NetworkError. The id
 * comes from setData and is null if that was never called.
 */
package com.bririno.core.interactors.search_alerts;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.search_alerts.events.GetSearchAlertEvent;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.model.SearchAlert;

public class GetSearchAlertInteractor extends Interactor {

    private final EventBus bus;
    private final BririnoServiceSync bririnoServiceSync;
    private String idSearchAlarm;

    public GetSearchAlertInteractor(EventBus bus, BririnoServiceSync bririnoServiceSync) {
        this.bus = bus;
        this.bririnoServiceSync = bririnoServiceSync;
    }

    public void setData(String idSearchAlarm) {
        this.idSearchAlarm = idSearchAlarm;
    }

    @Override
    public void execute() {
        try {
            // The call blocks until the service answers, and the alert it returns is posted as is.
            SearchAlert searchAlert = bririnoServiceSync.getSearchAlertById(idSearchAlarm);
            bus.post(new GetSearchAlertEvent(searchAlert));
        } catch (NetworkError error) {
            // This event is built with no alert, so subscribers must look at the error before
            // using the alert.
            GetSearchAlertEvent apiResponse = new GetSearchAlertEvent();
            apiResponse.setError(error);
            bus.post(apiResponse);
        }
    }
}
