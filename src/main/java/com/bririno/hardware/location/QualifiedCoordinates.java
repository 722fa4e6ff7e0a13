package com.bririno.hardware.location;

/**
 * Coordinates of a location fix together with its accuracy in meters.
 */
public class QualifiedCoordinates {

    private final double latitude;
    private final double longitude;
    private final float accuracy;

    /**
     * Values are stored exactly as given; nothing checks the ranges of latitude, longitude or
     * accuracy.
     */
    public QualifiedCoordinates(double latitude, double longitude, float accuracy) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
