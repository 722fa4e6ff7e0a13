/*
 * Stand-in for an outside library that no registry serves: Crashlytics (com.crashlytics.android).
 * Written from the app's callers; only the members they use, under the SDK's names.
 */
package com.crashlytics.android;

/** Crash reporting; the stand-in has no crash server and keeps nothing. */
public class Crashlytics {

    /** Attaches a key and value to the next crash report. */
    public static void setString(String key, String value) {
    }

    /** Records a caught exception as a non-fatal event. */
    public static void logException(Throwable throwable) {
    }
}
