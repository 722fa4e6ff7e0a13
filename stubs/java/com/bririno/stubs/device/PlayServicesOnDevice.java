package com.bririno.stubs.device;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Device stand-in: Google Play services installed on the device. Robolectric's device has none:
 * with this shadow (and the library's package, com.google.android.gms.common, instrumented) the
 * app finds them installed, so it can register for pushes.
 */
@Implements(GooglePlayServicesUtil.class)
public class PlayServicesOnDevice {

    @Implementation
    public static int isGooglePlayServicesAvailable(Context context) {
        // Always SUCCESS, unlike the library's check of the device.
        return ConnectionResult.SUCCESS;
    }
}
