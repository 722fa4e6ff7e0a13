package com.bririno.data.prefs;

import android.content.SharedPreferences;

/**
 * One boolean value under one key; get returns the default until a value is set.
 */
public class BooleanPreference {
    private final SharedPreferences preferences;
    private final String key;
    private final boolean defaultValue;

    public BooleanPreference(SharedPreferences preferences, String key, boolean defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public boolean get() {
        return preferences.getBoolean(key, defaultValue);
    }

    public void set(boolean value) {
        // apply updates the in-memory value at once, so get sees it immediately, while the disk
        // write finishes later.
        preferences.edit().putBoolean(key, value).apply();
    }
}
