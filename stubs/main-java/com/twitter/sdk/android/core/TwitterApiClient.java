/*
 * Stand-in for an outside library that no registry serves: the Twitter Kit for Android
 * (com.twitter.sdk.android). Written from the app's callers; only the members they use, under
 * the SDK's names.
 */
package com.twitter.sdk.android.core;

import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.models.Tweet;
import com.twitter.sdk.android.core.services.StatusesService;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The REST client. The stand-in has no Twitter server behind it: a status update is answered
 * with a Tweet of its own number on the main thread.
 */
public class TwitterApiClient {

    private static final AtomicLong lastId = new AtomicLong();

    private final StatusesService statusesService = new StatusesService() {
        @Override
        public void update(final String status, Long inReplyToStatusId, Boolean possiblySensitive,
                           Double latitude, Double longitude, String placeId,
                           Boolean displayCoordinates, Boolean trimUser, final Callback<Tweet> cb) {
            // Only status and cb are used; the other arguments are ignored, unlike the real
            // client, which sends them.
            final long id = lastId.incrementAndGet();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (status == null || status.isEmpty()) {
                        cb.failure(new TwitterException("A status needs a text"));
                    } else {
                        cb.success(new Result<Tweet>(new Tweet(id, status), null));
                    }
                }
            });
        }
    };

    public StatusesService getStatusesService() {
        return statusesService;
    }
}
