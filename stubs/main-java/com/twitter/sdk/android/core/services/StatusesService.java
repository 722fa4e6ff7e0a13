/*
 * Stand-in for an outside library that no registry serves: the Twitter Kit for Android
 * (com.twitter.sdk.android). Written from the app's callers; only the members they use, under
 * the SDK's names.
 */
package com.twitter.sdk.android.core.services;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.models.Tweet;

/** POST statuses/update, in the SDK's argument order. */
public interface StatusesService {

    void update(String status, Long inReplyToStatusId, Boolean possiblySensitive, Double latitude,
                Double longitude, String placeId, Boolean displayCoordinates, Boolean trimUser,
                Callback<Tweet> cb);
}
