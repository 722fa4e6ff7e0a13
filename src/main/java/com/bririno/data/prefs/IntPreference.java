package com.bririno.data.prefs;

import android.content.SharedPreferences;

/**
 * One int value under one key; get returns the default until a value is set.
 */
public class IntPreference {
    private final SharedPreferences preferences;
    private final String key;
    private final int defaultValue;

    public IntPreference(SharedPreferences preferences, String key, int defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public int get() {
        // If a value of another type is stored under this key, getInt throws ClassCastException.
        return preferences.getInt(key, defaultValue);
    }

    public void set(int value) {
        // apply makes the new value visible to get at once and writes it to disk later.
        preferences.edit().putInt(key, value).apply();
    }
}
