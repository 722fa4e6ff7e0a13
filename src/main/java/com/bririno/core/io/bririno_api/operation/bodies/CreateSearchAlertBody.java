/*
 * Setter-only body that Gson writes as the JSON of a new search alert; nothing in the class reads
 * the fields back, and the setters may be called in any order before sending.
 */
package com.bririno.core.io.bririno_api.operation.bodies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A search to be alerted about; the keys are those of SearchAlert.
 */
public class CreateSearchAlertBody {

    @Expose
    private Long category;

    @Expose
    private String price;

    @Expose
    private String platform;

    @Expose
    private String sort;

    @Expose
    private String term;

    /**
     * A primitive long, so result_count is always written, as 0 when setResultCount was never
     * called, while the boxed fields drop out of the JSON when null under Gson's default.
     */
    @Expose
    @SerializedName("result_count")
    private long resultCount;

    @Expose
    private Long radius;

    /**
     * periodicity and locale are the two keys this body sends beyond those of SaveSearchBody.
     */
    @Expose
    private String periodicity;

    @Expose
    private String locale;

    public void setCategory(Long category) {
        this.category = category;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public void setResultCount(long resultCount) {
        this.resultCount = resultCount;
    }

    public void setRadius(Long radius) {
        this.radius = radius;
    }

    public void setPeriodicity(String periodicity) {
        this.periodicity = periodicity;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }
}
