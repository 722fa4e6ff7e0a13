package com.bririno.core.data;

import java.io.Serializable;

/**
 * A device position, independent of the Android and Play Services location classes; the accuracy
 * is in meters and stays 0 until set. Serializable, since a picked location comes back as the
 * "PARAM_RESULT" extra of the group pick.
 */
public class Location implements Serializable {

    private final double latitude;
    private final double longitude;
    /**
     * Not final, unlike the coordinates, because it is set after construction.
     */
    private float accuracy;

    /**
     * Coordinates are stored as given, with no range check.
     */
    public Location(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }
}
