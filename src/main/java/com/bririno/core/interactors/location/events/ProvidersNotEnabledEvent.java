package com.bririno.core.interactors.location.events;

/**
 * No location provider is enabled, so the request with the given uuid gets no location.
 */
public class ProvidersNotEnabledEvent {
    /**
     * Matches the uuid of the location request that got no answer.
     */
    private final String uuid;

    public ProvidersNotEnabledEvent(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }
}
