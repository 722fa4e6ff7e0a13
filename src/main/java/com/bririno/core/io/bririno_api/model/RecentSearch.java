package com.bririno.core.io.bririno_api.model;

import com.google.gson.annotations.Expose;

/**
 * A search the user made before. Distance is null when the search had no distance.
 */
public class RecentSearch {

    @Expose
    private Category category;

    /**
     * Boxed so a missing distance stays null instead of reading as 0.
     */
    @Expose
    private Integer distance;

    @Expose
    private String price;

    @Expose
    private String sort;

    @Expose
    private String term;

    /**
     * Filled only by Gson; the class has no setters.
     */
    public Category getCategory() {
        return category;
    }

    public Integer getDistance() {
        return distance;
    }

    public String getPrice() {
        return price;
    }

    public String getSort() {
        return sort;
    }

    public String getTerm() {
        return term;
    }
}
