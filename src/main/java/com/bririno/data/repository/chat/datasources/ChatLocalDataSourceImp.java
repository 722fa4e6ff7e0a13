/*
 * Keeps chat registration state in preference wrappers: the registration id, the app version it
 * was stored under, and two registration flags. storeRegistrationId writes the id together with
 * the current version. register later hands that id back only while the stored version still
 * equals the one given to the constructor, and clears it otherwise. unregister clears the id and
 * both flags but leaves the stored version untouched.
 */
package com.bririno.data.repository.chat.datasources;

import android.text.TextUtils;

import com.bririno.data.prefs.BooleanPreference;
import com.bririno.data.prefs.IntPreference;
import com.bririno.data.prefs.StringPreference;

public class ChatLocalDataSourceImp implements ChatLocalDataSource {

    private final StringPreference registrationGcmIdPref;

    /**
     * App version recorded by the last storeRegistrationId; hasChangedVersion compares it with
     * currentAppVersion.
     */
    private final IntPreference appVersionPreference;

    private final BooleanPreference registeredToChatPref;

    private final BooleanPreference registeredToSuppportChatPref;

    /**
     * Version of the running build, fixed at construction; written on every store and read on
     * every register.
     */
    private final int currentAppVersion;

    public ChatLocalDataSourceImp(StringPreference registrationGcmIdPref,
                                  IntPreference appVersionPreference,
                                  BooleanPreference registeredToChatPref,
                                  BooleanPreference registeredToSuppportChatPref,
                                  int currentAppVersion) {
        this.registrationGcmIdPref = registrationGcmIdPref;
        this.appVersionPreference = appVersionPreference;
        this.registeredToChatPref = registeredToChatPref;
        this.registeredToSuppportChatPref = registeredToSuppportChatPref;
        this.currentAppVersion = currentAppVersion;
    }

    // Returns the stored registration id, or null if none is stored or the app version changed since it was stored
    @Override
    public String register() {

        String result = null;

        String localRegisterId = getLocalRegisterId();

        if (!TextUtils.isEmpty(localRegisterId)) {
            if (hasChangedVersion()) {
                // Clearing the stale id means later register calls also return null until a new id
                // is stored. Example: an id stored under version 7 with the app now at 8 is
                // dropped, and null is returned.
                registrationGcmIdPref.set(null);
            } else {
                result = localRegisterId;
            }
        }

        return result;
    }

    @Override
    public void unregister() {
        registrationGcmIdPref.set(null);
        registeredToSuppportChatPref.set(false);
        registeredToChatPref.set(false);
    }

    @Override
    public void storeRegistrationId(String regId) {
        registrationGcmIdPref.set(regId);
        // Stamping the version here is what lets register tell later whether this id predates a
        // version change.
        appVersionPreference.set(currentAppVersion);
    }

    @Override
    public String getLocalRegisterId() {
        return registrationGcmIdPref.get();
    }

    @Override
    public boolean isRegisteredToChat() {
        return registeredToChatPref.get();
    }

    @Override
    public void setRegisteredToChat(boolean value) {
        registeredToChatPref.set(value);
    }

    @Override
    public boolean isRegisteredToSupportChat() {
        return registeredToSuppportChatPref.get();
    }

    @Override
    public void setRegisteredToSupportChat(boolean value) {
        registeredToSuppportChatPref.set(value);
    }

    private boolean hasChangedVersion() {
        // Any difference counts, so a downgrade invalidates the id just like an upgrade.
        return appVersionPreference.get() != currentAppVersion;
    }
}
