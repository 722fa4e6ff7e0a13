/*
 * Changes a search alert's periodicity. setData stores the alert id and the new periodicity, then
 * execute sends an UpdateSearchAlertBody holding only the periodicity. It posts an
 * UpdateSearchAlertEvent with the alert the service returns, or with the NetworkError on failure.
 */
package com.bririno.core.interactors.search_alerts;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.search_alerts.events.UpdateSearchAlertEvent;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.model.SearchAlert;
import com.bririno.core.io.bririno_api.model.UpdateSearchAlertBody;

public class UpdateSearchAlertInteractor extends Interactor {


    private final EventBus bus;
    private final BririnoServiceSync bririnoServiceSync;
    private String idSearchAlarm;
    private String periodicity;

    public UpdateSearchAlertInteractor(EventBus bus, BririnoServiceSync bririnoServiceSync) {
        this.bus = bus;
        this.bririnoServiceSync = bririnoServiceSync;
    }

    /**
     * Both values stay null until this is called; execute would otherwise send a null id and a
     * null periodicity.
     */
    public void setData(String idSearchAlarm,
                        String periodicity) {
        this.idSearchAlarm = idSearchAlarm;
        this.periodicity = periodicity;
    }

    @Override
    public void execute() {
        try {
            // Only the periodicity goes in the body; the alert id travels as a separate argument
            // to the service call.
            UpdateSearchAlertBody updateSearchAlertBody = new UpdateSearchAlertBody();
            updateSearchAlertBody.setPeriodicity(this.periodicity);
            SearchAlert searchAlert = bririnoServiceSync.updateSearchAlert(idSearchAlarm, updateSearchAlertBody);
            bus.post(new UpdateSearchAlertEvent(searchAlert));
        } catch (NetworkError error) {
            // The failure is also printed to standard error before the error event is posted.
            error.printStackTrace();
            // This event holds no alert, so subscribers must check the error before reading the
            // updated alert.
            UpdateSearchAlertEvent apiResponse = new UpdateSearchAlertEvent();
            apiResponse.setError(error);
            bus.post(apiResponse);
        }
    }
}
