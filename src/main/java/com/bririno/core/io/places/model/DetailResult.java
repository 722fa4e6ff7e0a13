/*
 * Holds one Places details result: the address parts and the geometry, both filled by Gson. A
 * missing key leaves its field null, and the getters return the fields as they are.
 */
package com.bririno.core.io.places.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The result of a Places details request.
 */
public class DetailResult {

    @Expose
    @SerializedName("address_components")
    private List<AddressComponent> addressComponents;

    @Expose
    private Geometry geometry;

    public List<AddressComponent> getAddressComponents() {
        return addressComponents;
    }

    public Geometry getGeometry() {
        return geometry;
    }
}
