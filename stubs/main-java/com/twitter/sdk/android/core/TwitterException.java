/*
 * Stand-in for an outside library that no registry serves: the Twitter Kit for Android
 * (com.twitter.sdk.android). Written from the app's callers; only the members they use, under
 * the SDK's names.
 */
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {

    public TwitterException(String detailMessage) {
        super(detailMessage);
    }
}
