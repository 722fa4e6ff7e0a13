/*
 * Gson fills this banner from API JSON. There are no setters, so only deserialization sets the
 * fields, and a missing numeric key leaves id or itemsLength at 0.
 */
package com.bririno.core.io.bririno_api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A collection of products shown as a banner for an area.
 */
public class AreaList {

    @Expose
    private long id;

    @Expose
    private String title;

    @Expose
    private String url;

    @Expose
    private String picture;

    /**
     * Read from the "items_length" key; a response without it gives a count of 0.
     */
    @Expose
    @SerializedName("items_length")
    private int itemsLength;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getPicture() {
        return picture;
    }

    public int getItemsLength() {
        return itemsLength;
    }
}
