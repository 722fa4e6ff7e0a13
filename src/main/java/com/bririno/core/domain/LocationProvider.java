/*
 * Contract for a source of locations. init takes a Callback that reports connection, disconnection
 * and connection errors. A location arrives through an OnLocationReceivedListener, or as the last
 * known value.
 */
package com.bririno.core.domain;

import com.bririno.core.data.Location;

public interface LocationProvider {

    public static interface OnLocationReceivedListener {

        public void onLocationReceived(Location location);
    }

    public static interface Callback {

        public void onConnected();

        public void onDisconnected();

        public void onConnectionError();
    }

    public void init(Callback callback);

    public void requestCurrentConnection(OnLocationReceivedListener onLocationReceivedListener);

    public Location getLastKnownLocation();

    public boolean hasConnectedProviders();

    public void disconnect();
}
