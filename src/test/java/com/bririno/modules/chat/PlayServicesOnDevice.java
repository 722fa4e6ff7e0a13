package com.bririno.modules.chat;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric's device has no Play services: with this shadow (and the library's package
 * instrumented) the app finds them installed, so it can register for pushes.
 */
@Implements(GooglePlayServicesUtil.class)
public class PlayServicesOnDevice {

    @Implementation
    public static int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
