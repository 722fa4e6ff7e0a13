package com.bririno.stubs.device;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Device stand-in: Google Play services' location on the device, as domain/LocationProviderImp
 * uses it. Robolectric's device has no Play services, so nothing would answer the app's
 * GoogleApiClient. With these shadows (and com.google.android.gms.common and
 * com.google.android.gms.internal.location instrumented) the client that GoogleApiClient.Builder
 * builds connects (onConnected, on the main looper), and LocationServices.FusedLocationApi's last
 * location is the newest fix of the device's enabled providers in its LocationManager
 * (Robolectric's). A run places the device with deviceAt. FusedLocationApi.requestLocationUpdates
 * is left out: every caller of FindCurrentLocationInteractor asks for the last location.
 */
public final class PlayServicesLocation {

    private PlayServicesLocation() {
    }

    /** Places the device: GPS and network on, and a GPS fix at the place. */
    public static void deviceAt(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locations()).simulateLocation(fix);
    }

    private static LocationManager locations() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** GoogleApiClient.Builder: keeps the connection callbacks and builds a Connection. */
    @Implements(GoogleApiClient.Builder.class)
    public static class ClientBuilder {
        @RealObject
        private GoogleApiClient.Builder builder;
        private final List<GoogleApiClient.ConnectionCallbacks> callbacks = new ArrayList<>();

        @Implementation
        protected GoogleApiClient.Builder addConnectionCallbacks(GoogleApiClient.ConnectionCallbacks callback) {
            callbacks.add(callback);
            return builder;
        }

        @Implementation
        protected GoogleApiClient build() {
            return new Connection(callbacks);
        }
    }

    /** LocationServices.FusedLocationApi: the library's class behind it (play-services-location 15.0.1). */
    @Implements(className = "com.google.android.gms.internal.location.zzq")
    public static class FusedLocation {

        @Implementation
        protected Location getLastLocation(GoogleApiClient client) {
            // The client argument is ignored, so this answers even for a client that never
            // connected.
            Location last = null;
            for (String provider : locations().getProviders(true)) {
                Location fix = locations().getLastKnownLocation(provider);
                if (fix != null && (last == null || fix.getTime() > last.getTime())) {
                    last = fix;
                }
            }
            return last;
        }
    }

    /**
     * The connection to the device's Play services: connect() reports onConnected on the main
     * looper, as the library does. The app calls connect and disconnect only; the rest of
     * GoogleApiClient is there because the class is abstract.
     */
    static final class Connection extends GoogleApiClient {
        private final List<ConnectionCallbacks> callbacks;

        Connection(List<ConnectionCallbacks> callbacks) {
            this.callbacks = callbacks;
        }

        @Override
        public void connect() {
            // Unlike the library, connecting never fails and onConnectionFailed is never reported;
            // each callback gets a null connection hint.
            new Handler(Looper.getMainLooper()).post(() -> {
                for (ConnectionCallbacks callback : callbacks) {
                    callback.onConnected(null);
                }
            });
        }

        @Override
        public void disconnect() {
            // Nothing is held open.
        }

        /**
         * These throw where the library's client answers; isConnected, for one, returns a boolean
         * there.
         */
        @Override public boolean isConnected() { throw notCalled(); }
        @Override public boolean isConnecting() { throw notCalled(); }
        @Override public boolean hasConnectedApi(Api<?> api) { throw notCalled(); }
        @Override public ConnectionResult getConnectionResult(Api<?> api) { throw notCalled(); }
        @Override public ConnectionResult blockingConnect() { throw notCalled(); }
        @Override public ConnectionResult blockingConnect(long timeout, TimeUnit unit) { throw notCalled(); }
        @Override public void reconnect() { throw notCalled(); }
        @Override public PendingResult<Status> clearDefaultAccountAndReconnect() { throw notCalled(); }
        @Override public void stopAutoManage(FragmentActivity activity) { throw notCalled(); }
        @Override public void registerConnectionCallbacks(ConnectionCallbacks callbacks) { throw notCalled(); }
        @Override public boolean isConnectionCallbacksRegistered(ConnectionCallbacks callbacks) { throw notCalled(); }
        @Override public void unregisterConnectionCallbacks(ConnectionCallbacks callbacks) { throw notCalled(); }
        @Override public void registerConnectionFailedListener(OnConnectionFailedListener listener) { throw notCalled(); }
        @Override public boolean isConnectionFailedListenerRegistered(OnConnectionFailedListener listener) { throw notCalled(); }
        @Override public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) { throw notCalled(); }
        @Override public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) { throw notCalled(); }

        private static UnsupportedOperationException notCalled() {
            return new UnsupportedOperationException("not called by the app");
        }
    }
}
