/*
 * Wraps the Intercom SDK: the constructor initializes it with the application, API key and app id,
 * and each method then forwards to the shared Intercom.client(), relying on that initialization
 * having run.
 */
package com.bririno.io.intercom;

import android.app.Application;
import android.net.Uri;

import io.intercom.android.sdk.Intercom;

import java.util.Map;

public class IntercomWrapper {
    public IntercomWrapper(Application application, String apiKey, String appId) {
        Intercom.initialize(application, apiKey, appId);
    }

    public void logEvent(String event, Map<String, Object> metadata) {
        Intercom.client().logEvent(event, metadata);
    }

    public void showChat() {
        Intercom.client().displayConversationsList();
    }

    public void handleIntercomPush(Uri data) {
        Intercom.client().handlePushMessage();
    }
}
