/*
 * Deletes one search alert by id through the service and posts a DeleteSearchAlertEvent. On
 * success the event carries the deleted id; on failure it carries the NetworkError. setData must
 * set the id before execute, or a null id is sent.
 */
package com.bririno.core.interactors.search_alerts;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.search_alerts.events.DeleteSearchAlertEvent;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.BririnoServiceSync;

public class DeleteSearchAlertInteractor extends Interactor {

    private final EventBus bus;
    private final BririnoServiceSync bririnoServiceSync;
    private String idSearchAlarm;

    public DeleteSearchAlertInteractor(EventBus bus, BririnoServiceSync bririnoServiceSync) {
        this.bus = bus;
        this.bririnoServiceSync = bririnoServiceSync;
    }

    public void setData(String idSearchAlarm) {
        this.idSearchAlarm = idSearchAlarm;
    }

    @Override
    public void execute() {
        try {
            bririnoServiceSync.deleteSearchAlert(idSearchAlarm);
            // The event carries the same id that was sent, because nothing from the delete call's
            // result is used.
            bus.post(new DeleteSearchAlertEvent(idSearchAlarm));
        } catch (NetworkError error) {
            // The failure event holds no id, so subscribers cannot tell from it which deletion
            // failed.
            DeleteSearchAlertEvent apiResponse = new DeleteSearchAlertEvent();
            apiResponse.setError(error);
            bus.post(apiResponse);
        }
    }
}
