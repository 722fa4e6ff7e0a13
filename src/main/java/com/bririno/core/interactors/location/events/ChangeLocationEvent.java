package com.bririno.core.interactors.location.events;

import com.bririno.core.data.Location;

/**
 * A location found for the request with the given uuid; the location is null when the provider
 * could not connect.
 */
public class ChangeLocationEvent {
    private final Location location;
    /**
     * A listener compares this with its own request's uuid to ignore answers to other requests.
     */
    private final String uuid;

    public ChangeLocationEvent(Location location, String uuid) {
        this.location = location;
        this.uuid = uuid;
    }

    public Location getLocation() {
        return location;
    }

    public String getUuid() {
        return uuid;
    }
}
