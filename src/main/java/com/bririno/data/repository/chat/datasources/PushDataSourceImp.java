/*
 * Registers and unregisters the device with Google Cloud Messaging under a sender id fixed at
 * construction. Both operations take a shared lock, check that Play Services are available, then
 * call the GCM client. IOException is mapped to a no-connection error and every other Throwable to
 * an unknown error. When Play Services are unavailable, NoPlayServicesException is thrown without
 * contacting GCM.
 */
package com.bririno.data.repository.chat.datasources;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.bririno.data.repository.chat.datasources.exception.NoConnectionToPlayServicesException;
import com.bririno.data.repository.chat.datasources.exception.NoPlayServicesException;
import com.bririno.data.repository.chat.datasources.exception.UnknownPlayServicesException;

import java.io.IOException;

public class PushDataSourceImp implements PushDataSource {

    /**
     * Also serves as the monitor in register and unregister; being static, it is shared by every
     * instance of this class.
     */
    private static final String TAG = "PushDSImp";

    private Context context;

    private GoogleCloudMessaging gcm;

    private String gcmSenderId;

    public PushDataSourceImp(Context context, GoogleCloudMessaging gcm, String gcmSenderId) {
        this.context = context;
        this.gcm = gcm;
        this.gcmSenderId = gcmSenderId;
    }

    @Override
    public String register() throws NoConnectionToPlayServicesException, NoPlayServicesException, UnknownPlayServicesException {
        String regid;
        // Serializes register with unregister, so a registration and an unregistration never run
        // at the same time.
        synchronized (TAG) {
            if (checkPlayServices()) {
                try {
                    regid = gcm.register(gcmSenderId);
                } catch (IOException e1) {
                    Log.e(TAG, "No connection to play services", e1);
                    throw new NoConnectionToPlayServicesException();
                } catch (Throwable e) {
                    Log.e(TAG, "Unknow play services", e);
                    throw new UnknownPlayServicesException();
                }
            } else {
                // Play Services are missing or not ready, so GCM is not called at all.
                throw new NoPlayServicesException();
            }
        }
        return regid;
    }

    @Override
    public void unregister() throws NoConnectionToPlayServicesException, NoPlayServicesException, UnknownPlayServicesException {
        synchronized (TAG) {
            if (checkPlayServices()) {
                try {
                    gcm.unregister();
                } catch (IOException e) {
                    Log.e(TAG, "No connection to play services", e);
                    throw new NoConnectionToPlayServicesException();
                } catch (Throwable e) {
                    Log.e(TAG, "Unknow play services", e);
                    throw new UnknownPlayServicesException();
                }
            } else {
                throw new NoPlayServicesException();
            }
        }
    }

    private boolean checkPlayServices() {
        // Any result other than SUCCESS, such as a required update, counts as unavailable.
        return GooglePlayServicesUtil.isGooglePlayServicesAvailable(context) ==
                ConnectionResult.SUCCESS;
    }
}
