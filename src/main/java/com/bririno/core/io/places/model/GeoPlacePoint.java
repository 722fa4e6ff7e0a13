/*
 * The latitude and longitude of a place as Gson parses them; either is null when its key is
 * absent.
 */
package com.bririno.core.io.places.model;

import com.google.gson.annotations.Expose;

public class GeoPlacePoint {

    @Expose
    private Double lat;

    @Expose
    private Double lng;

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }
}
