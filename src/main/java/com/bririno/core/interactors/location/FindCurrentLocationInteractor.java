/*
 * Finds the device location through a LocationProvider and announces it as a ChangeLocationEvent,
 * or posts ProvidersNotEnabledEvent when no provider is enabled. execute registers this object as
 * the provider's callback, and the provider then calls onConnected or onConnectionError. setData
 * chooses, before execute, between the last known location and a freshly requested one. Every
 * posted event carries getUuid(), tying it to this run.
 */
package com.bririno.core.interactors.location;

import com.bririno.core.data.Location;
import com.bririno.core.domain.EventBus;
import com.bririno.core.domain.LocationProvider;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.location.events.ChangeLocationEvent;
import com.bririno.core.interactors.location.events.ProvidersNotEnabledEvent;

public class FindCurrentLocationInteractor extends Interactor
        implements LocationProvider.Callback {

    LocationProvider locationProvider;
    private EventBus bus;
    /**
     * Defaults to false, so without setData a fresh location is requested.
     */
    private boolean showLastKnowLocation;

    public FindCurrentLocationInteractor(EventBus bus, LocationProvider locationProvider) {
        this.bus = bus;
        this.locationProvider = locationProvider;
    }

    public void setData(boolean showLastKnowLocation) {
        this.showLastKnowLocation = showLastKnowLocation;
    }


    /**
     * Connects to the location provider if any provider is enabled,
     * otherwise notifies that no provider is enabled.
     */
    @Override
    public void execute() {
        if (locationProvider.hasConnectedProviders()) {
            // Results arrive later through the Callback methods below, not from this call.
            locationProvider.init(this);
        } else {
            bus.post(new ProvidersNotEnabledEvent(getUuid()));
        }
    }

    @Override
    public void onConnected() {
        if (showLastKnowLocation) {
            postLastKnownLocation();
        } else {
            postRealLocation();
        }
    }

    @Override
    public void onDisconnected() {
        // Do nothing
    }

    @Override
    public void onConnectionError() {
        // A connection failure still yields a ChangeLocationEvent, with a null location, so
        // listeners must handle null.
        postLocation(null);
    }

    /**
     * Post the last known location
     */
    private void postLastKnownLocation() {
        postLocation(locationProvider.getLastKnownLocation());
    }

    final void postLocation(com.bririno.core.data.Location location) {
        bus.post(new ChangeLocationEvent(location, getUuid()));
    }

    /**
     * Call the location service to get the current location and
     * notify the location found
     */
    private void postRealLocation() {
        locationProvider.requestCurrentConnection(new LocationProvider.OnLocationReceivedListener() {
            @Override
            public void onLocationReceived(com.bririno.core.data.Location location) {
                // The provider is disconnected only after a fresh location has arrived and been
                // posted.
                postLocation(location);
                locationProvider.disconnect();
            }
        });
    }
}
