/*
 * Contract that turns a latitude and longitude pair into a country code string.
 */
package com.bririno.core.domain;

public interface GeocoderResolver {

    public String countryCodeFromLocation(double latitude, double longitude);
}
