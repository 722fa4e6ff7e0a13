/*
 * Marks one search alert history entry as read on the service, as fire-and-forget. setData stores
 * the numeric id, and execute makes the blocking call, ignoring any NetworkError and posting no
 * event.
 */
package com.bririno.core.interactors.search_alerts;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.BririnoServiceSync;

public class MarkAsReadSearchAlertHistoryInteractor extends Interactor {

    private final EventBus bus;
    private final BririnoServiceSync bririnoServiceSync;
    private long idSearchAlarmHistory;

    public MarkAsReadSearchAlertHistoryInteractor(EventBus bus, BririnoServiceSync bririnoServiceSync) {
        this.bus = bus;
        this.bririnoServiceSync = bririnoServiceSync;
    }

    /**
     * The id is a primitive long, so if setData is skipped execute sends 0.
     */
    public void setData(long idSearchAlarmHistory) {
        this.idSearchAlarmHistory = idSearchAlarmHistory;
    }

    @Override
    public void execute() {
        try {
            bririnoServiceSync.markSearchAlertHistoryAsRead(idSearchAlarmHistory);
        } catch (NetworkError error) {
            //nothing
        }
    }
}
