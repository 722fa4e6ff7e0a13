/*
 * Holds an alert id and an optional history id; the one-argument constructor leaves idAlertHistory
 * null.
 */
package com.bririno.modules.search.model;

public class ResultsQueryParam {
    private String idAlert;
    private Integer idAlertHistory;

    public ResultsQueryParam(String idAlert, Integer idAlertHistory) {
        this.idAlert = idAlert;
        this.idAlertHistory = idAlertHistory;
    }

    public ResultsQueryParam(String idAlert) {
        this.idAlert = idAlert;
    }

    public String getIdAlert() {
        return idAlert;
    }

    public Integer getIdAlertHistory() {
        return idAlertHistory;
    }
}
