/*
 * Copies an API alert history entry's id, alert id, search term and new-ads count into a local
 * model. The two-argument constructor sets only id and alert id, leaving term and adsNews null.
 * Unlike SearchAlarm.getAdsNews, getAdsNews here returns that null unchanged.
 */
package com.bririno.modules.search.model;

public class SearchAlertHistory {
    String idAlert;
    Integer adsNews;
    String term;
    long id;

    public SearchAlertHistory(com.bririno.core.io.bririno_api.model.SearchAlertHistory searchAlertHistory){
        this.term = searchAlertHistory.getTerm();
        this.idAlert = searchAlertHistory.getAlert_id();
        this.adsNews = searchAlertHistory.getNew_ads_count();
        this.id = searchAlertHistory.getId();
    }

    public SearchAlertHistory(long id, String idAlert) {
        this.id = id;
        this.idAlert = idAlert;
    }

    public String getIdAlert() {
        return idAlert;
    }

    public Integer getAdsNews() {
        return adsNews;
    }

    public String getTerm() {
        return term;
    }

    public long getId() {
        return id;
    }
}
