package com.bririno.data.prefs;

import android.content.SharedPreferences;

/**
 * One String value under one key; null until a value is set, and setting null removes it.
 */
public class StringPreference {
    private final SharedPreferences preferences;
    private final String key;

    public StringPreference(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public String get() {
        return preferences.getString(key, null);
    }

    public void set(String value) {
        // get sees the value at once, although apply writes it to disk asynchronously.
        preferences.edit().putString(key, value).apply();
    }
}
