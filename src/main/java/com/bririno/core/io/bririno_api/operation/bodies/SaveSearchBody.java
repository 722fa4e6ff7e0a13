/*
 * Setter-only body that Gson writes as JSON, with the same search keys as CreateSearchAlertBody
 * but without periodicity or locale.
 */
package com.bririno.core.io.bririno_api.operation.bodies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A search the user ran, saved for their recent searches; the keys are those of SearchAlert.
 */
public class SaveSearchBody {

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
     * A primitive long, so result_count always goes out, as 0 if never set, while unset boxed
     * fields such as category and radius are left out under Gson's default.
     */
    @Expose
    @SerializedName("result_count")
    private long resultCount;

    @Expose
    private Long radius;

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
}
