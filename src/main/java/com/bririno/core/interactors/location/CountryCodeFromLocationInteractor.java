/*
 * Resolves a location's country code through the injected geocoder and announces it on the event
 * bus; setData must supply a location before execute runs.
 */
package com.bririno.core.interactors.location;

import com.bririno.core.data.Location;
import com.bririno.core.domain.EventBus;
import com.bririno.core.domain.GeocoderResolver;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.location.events.ResolvedCountryCodeEvent;

public class CountryCodeFromLocationInteractor extends Interactor {
    private final EventBus bus;
    private GeocoderResolver geocoder;
    /**
     * Stays null until setData is called.
     */
    private Location location;

    public CountryCodeFromLocationInteractor(EventBus bus, GeocoderResolver geocoder) {
        this.bus = bus;
        this.geocoder = geocoder;
    }

    public void setData(Location location) {
        this.location = location;
    }

    /**
     * Resolves the country code of the given location and posts it on the bus.
     */
    @Override
    public void execute() {
        // Coordinates are read only now, so a missing setData call fails here; whatever the
        // geocoder returns is posted unchanged.
        String countryCode = geocoder.countryCodeFromLocation(location.getLatitude(), location.getLongitude());
        bus.post(new ResolvedCountryCodeEvent(countryCode));
    }
}
