/*
 * Wraps the location point of a Places result; location stays null if absent.
 */
package com.bririno.core.io.places.model;

import com.google.gson.annotations.Expose;

public class Geometry {

    @Expose
    private GeoPlacePoint location;

    public GeoPlacePoint getLocation() {
        return location;
    }
}
