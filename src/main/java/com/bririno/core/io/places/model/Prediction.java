package com.bririno.core.io.places.model;

import com.google.gson.annotations.Expose;

/**
 * One Places autocomplete prediction; reference is what a details request takes.
 */
public class Prediction {

    @Expose
    private String description;

    /**
     * Pass reference, not description, to a details request. Null when the reply leaves it out.
     */
    @Expose
    private String reference;

    public String getDescription() {
        return description;
    }

    public String getReference() {
        return reference;
    }
}
