package com.bririno.core.io.places.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One part of a place's address; for the "country" type the short name is the ISO code.
 */
public class AddressComponent {

    @Expose
    @SerializedName("short_name")
    private String shortName;

    /**
     * Null when the reply leaves it out. A component may list several types, so test membership.
     */
    @Expose
    private List<String> types;

    public String getShortName() {
        return shortName;
    }

    public List<String> getTypes() {
        return types;
    }
}
