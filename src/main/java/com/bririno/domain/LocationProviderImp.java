/*
 * Wraps Google Play services' fused location API behind the app's LocationProvider interface. init
 * builds and connects a GoogleApiClient and forwards the client's connected, suspended and failed
 * events to the caller's Callback. getLastKnownLocation, requestCurrentConnection and disconnect
 * all use that client, so init must run first, and location requests only make sense after
 * onConnected has fired. hasConnectedProviders checks the system LocationManager instead and does
 * not touch the client.
 */
package com.bririno.domain;

import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.bririno.core.data.Location;
import com.bririno.core.domain.LocationProvider;

public class LocationProviderImp implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationProvider {

    /**
     * Created in init and null until then.
     */
    private GoogleApiClient googleApiClient;
    private Callback callback;
    private Application application;

    public LocationProviderImp(Application application) {
        this.application = application;
    }

    @Override
    public void init(final Callback callback) {
        // Stored before connect so the connection events triggered by connect can reach it.
        this.callback = callback;

        googleApiClient = new GoogleApiClient.Builder(application)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();

        googleApiClient.connect();
    }

    @Override
    public Location getLastKnownLocation() {
        // This can be null when the fused provider has no cached fix; convertToLocationModel then
        // returns null too.
        final android.location.Location location =
                LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        return convertToLocationModel(location);
    }

    @Override
    public void requestCurrentConnection(final OnLocationReceivedListener listener) {
        LocationRequest mLocationRequest = com.google.android.gms.location.LocationRequest.create();
        // Updates may arrive no faster than every 5 s and are targeted every 9 s. The request
        // expires 9 s after it is made, so if no fix comes within that window the listener is
        // never called.
        mLocationRequest.setFastestInterval(5000L);
        mLocationRequest.setInterval(9000L);
        mLocationRequest.setExpirationDuration(9000L);
        // single update, balanced power accuracy
        mLocationRequest.setNumUpdates(1);
        // Together with setNumUpdates(1), the request ends by itself after the first delivered
        // location.
        mLocationRequest.setPriority(102);

        // A new anonymous listener is registered on each call and no reference to it is kept. The
        // update count and the expiry above are what end the request.
        LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, mLocationRequest, new LocationListener() {
            @Override public void onLocationChanged(android.location.Location location) {
                listener.onLocationReceived(convertToLocationModel(location));
            }
        });
    }

    @Override
    public void disconnect() {
        googleApiClient.disconnect();
    }

    @Override
    public boolean hasConnectedProviders() {
        // Reads system settings rather than the Play services client, so it needs only the
        // application and not init.
        LocationManager lm = (LocationManager) this.application.getSystemService(
                Context.LOCATION_SERVICE);

        boolean hasGpsLocation = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean hasNetworkLocation = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // True if either the GPS or the network provider is enabled. Other providers are not
        // checked.
        return hasGpsLocation || hasNetworkLocation;
    }

    /**
     * Returns null for null input. Only latitude, longitude and accuracy are copied; altitude,
     * time, speed and bearing are dropped.
     */
    final Location convertToLocationModel(final android.location.Location location) {
        if (location == null) {
            return null;
        }

        Location returnedLocation = new Location(location.getLatitude(), location.getLongitude());
        returnedLocation.setAccuracy(location.getAccuracy());
        return returnedLocation;
    }

    @Override
    public void onConnected(final Bundle connectionHint) {
        callback.onConnected();
    }

    @Override
    public void onConnectionSuspended(final int i) {
        // A suspension is reported to the callback as a disconnect.
        callback.onDisconnected();
    }

    @Override
    public void onConnectionFailed(final ConnectionResult connectionResult) {
        // The ConnectionResult, including any resolution it carries, is not passed on. The caller
        // only learns that the connection failed.
        callback.onConnectionError();
    }

}
