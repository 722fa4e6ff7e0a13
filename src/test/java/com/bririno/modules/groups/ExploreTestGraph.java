package com.bririno.modules.groups;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;

import com.bririno.core.data.Location;
import com.bririno.stubs.device.PlayServicesLocation;

import org.robolectric.RuntimeEnvironment;

/**
 * The steps the Explore-area tests share: the device's location.
 */
public class ExploreTestGraph {

    /** Madrid, 2 km from the seed's group Retiro Park. */
    public static final Location MADRID = new Location(40.4168, -3.7038);

    /** No location provider is on, so the app takes its "no providers" path. */
    public static void disableLocationProviders() {
        // Both providers are switched off on the shadow of the application's LocationManager. One
        // left on would keep the app off its "no providers" path.
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
    }

    /** Places the device (providers on); the app finds it through Play services' location. */
    public static void deviceAt(Location location) {
        PlayServicesLocation.deviceAt(location.getLatitude(), location.getLongitude());
    }
}
