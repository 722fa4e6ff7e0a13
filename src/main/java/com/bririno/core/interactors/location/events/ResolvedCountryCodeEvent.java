package com.bririno.core.interactors.location.events;

/**
 * Country code the geocoder gave for a location, as returned (possibly null).
 */
public class ResolvedCountryCodeEvent {
    /**
     * Null when the geocoder gave no code; check before use.
     */
    private final String countryCode;

    public ResolvedCountryCodeEvent(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
