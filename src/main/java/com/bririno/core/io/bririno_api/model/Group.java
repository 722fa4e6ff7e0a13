package com.bririno.core.io.bririno_api.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * A group (a place products belong to). Serializable, since a picked group comes back as the
 * "PARAM_RESULT" extra. Lat and lng stay null when unknown; fav is null when the server does not
 * say.
 */
public class Group implements Serializable {

    @Expose
    private long id;

    @Expose
    private String name;

    @Expose
    private String url;

    /**
     * Boxed so an unknown position stays null; check before unboxing.
     */
    @Expose
    private Double lat;

    @Expose
    private Double lng;

    /**
     * Null means the server did not say, which differs from false.
     */
    @Expose
    private Boolean fav;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public Boolean getFav() {
        return fav;
    }
}
