package com.bririno.modules.gcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bririno.BririnoApplication;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import javax.inject.Inject;

/**
 * Receives the pushes that Google Cloud Messaging delivers to the app and hands their data to
 * the app's PushManager.
 */
public class GcmBroadcastReceiver extends BroadcastReceiver {

    @Inject PushManager pushManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        String messageType = GoogleCloudMessaging.getInstance(context).getMessageType(intent);
        if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType) && intent.getExtras() != null) {
            BririnoApplication.get(context).getApplicationGraph().plus(new GcmModule()).inject(this);
            pushManager.handleMessage(intent.getExtras());
        }
    }
}
