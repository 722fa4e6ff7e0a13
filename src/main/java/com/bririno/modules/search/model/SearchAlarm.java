/*
 * Bundles a search Filter with its built QueryAlgolia, result count and sort key. When built from
 * a SearchAlert, it also holds that alert's id, periodicity, sort and new-ads count. The two
 * shorter constructors delegate to the full one and pass null or 0 for whatever they lack.
 */
package com.bririno.modules.search.model;

import com.bririno.core.io.bririno_api.model.SearchAlert;

public class SearchAlarm {
    Filter filter;
    Periodicity periodicity;
    QueryAlgolia queryAlgolia;
    long resultCount;
    String sort;
    String idAlert;
    Integer adsNews;

    public enum Periodicity {
        HOUR("hour", 1),DAY("day", 2),WEEK("week", 3);

        private final String text;
        private final int opt;

        /**
         * text is the value compared, ignoring case, with a SearchAlert's periodicity.
         */
        Periodicity( String text, int opt) {
            this.text = text;
            this.opt = opt;
        }

        public String getText() {
            return this.text;
        }
    }

    public SearchAlarm(SearchAlert searchAlert, Filter filter, QueryAlgolia queryAlgolia, String sort, long resultCount) {
        this.filter = filter;
        this.queryAlgolia = queryAlgolia;
        this.sort = sort;
        this.resultCount = resultCount;

        // With an alert, the alert's sort replaces the sort argument even when the alert's sort is
        // null. A null periodicity, or a text matching none of hour, day or week, leaves
        // periodicity null.
        if(searchAlert!=null) {
            this.idAlert = searchAlert.getId();
            if(Periodicity.HOUR.getText().equalsIgnoreCase(searchAlert.getPeriodicity())){
                periodicity= Periodicity.HOUR;
            }else if(Periodicity.DAY.getText().equalsIgnoreCase(searchAlert.getPeriodicity())){
                periodicity= Periodicity.DAY;
            }else if(Periodicity.WEEK.getText().equalsIgnoreCase(searchAlert.getPeriodicity())){
                periodicity= Periodicity.WEEK;
            }
            this.sort = searchAlert.getSort();
            this.adsNews=searchAlert.getNew_ads_count();
        }
    }

    public SearchAlarm(Filter filter, QueryAlgolia queryAlgolia, String sort, long resultCount) {
       // Without an alert, idAlert, periodicity and adsNews stay null, and sort is the value
       // passed in.
       this( null,  filter,  queryAlgolia,  sort,  resultCount);
    }

    public SearchAlarm(SearchAlert searchAlert, Filter filter ) {
        // Leaves queryAlgolia null and resultCount 0. sort comes only from the alert, and is null
        // when there is no alert.
        this( searchAlert,  filter, null,  null, 0);
    }


    public Filter getFilter() {
        return filter;
    }

    public Periodicity getPeriodicity() {
        return periodicity;
    }

    public void setPeriodicity(Periodicity periodicity) {
        this.periodicity = periodicity;
    }

    public QueryAlgolia getQueryAlgolia() {
        return queryAlgolia;
    }

    public long getResultCount() {
        return resultCount;
    }

    public String getSort() {
        return sort;
    }

    public String getIdAlert() {
        return idAlert;
    }

    /**
     * adsNews is set only from a non-null searchAlert; without one, or without a count, there are
     * no new ads.
     */
    public long getAdsNews() {
        return adsNews == null ? 0 : adsNews.intValue();
    }

}
