package com.bririno.core.io.foursquare.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * A Foursquare venue. Serializable, since a picked venue comes back as the "PARAM_RESULT" extra.
 */
public class Venue implements Serializable {

    /**
     * id and name stay null when the reply leaves them out.
     */
    @Expose
    private String id;

    @Expose
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
