/*
 * Resolves a latitude/longitude pair to a country code with the Android Geocoder. It returns null
 * when no address is found or when the lookup fails with an I/O error.
 */
package com.bririno.domain;

import android.app.Application;
import android.location.Address;
import android.location.Geocoder;

import com.bririno.core.domain.GeocoderResolver;
import android.util.Log;

import java.io.IOException;
import java.util.List;

public class GeoCoderResolverImp implements GeocoderResolver {

    private Application app;

    public GeoCoderResolverImp(Application app) {
        this.app = app;
    }

    @Override public String countryCodeFromLocation(double latitude, double longitude) {
        try {
            Geocoder geocoder = new Geocoder(app);
            // Asks for at most one result. A null or empty list falls through to the null return.
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);
                if (address != null) {
                    return address.getCountryCode();
                }
            }
        } catch (IOException e) {
            // I/O failures are logged and swallowed, so callers only ever see null.
            Log.e("GeoCoderResolverImp", "Error resolving country from location", e);
        }
        return null;
    }
}
