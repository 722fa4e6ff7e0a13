/*
 * Marks a search alert as read on the service by its String id. execute makes the blocking call
 * and swallows a NetworkError, so neither success nor failure is reported to anyone.
 */
package com.bririno.core.interactors.search_alerts;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.BririnoServiceSync;

public class MarkAsReadSearchAlertInteractor extends Interactor {

    private final EventBus bus;
    private final BririnoServiceSync bririnoServiceSync;
    private String idSearchAlert;

    public MarkAsReadSearchAlertInteractor(EventBus bus, BririnoServiceSync bririnoServiceSync) {
        this.bus = bus;
        this.bririnoServiceSync = bririnoServiceSync;
    }

    public void setData(String idSearchAlert) {
        this.idSearchAlert = idSearchAlert;
    }

    @Override
    public void execute() {
        try {
            // Unlike the history entry variant, the id here is a String, so an unset id goes out
            // as null rather than 0.
            bririnoServiceSync.markSearchAlertAsRead(idSearchAlert);
        } catch (NetworkError error) {
            //nothing
        }
    }
}
