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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The REST client. The stand-in has no Twitter server behind it: a status update is kept in
 * {@link #POSTED_STATUSES} and answered with a Tweet on the main thread, as the SDK answers.
 */
public class TwitterApiClient {

    /** Every status posted through the stand-in, oldest first. */
    public static final List<String> POSTED_STATUSES = Collections.synchronizedList(new ArrayList<String>());

    private final StatusesService statusesService = new StatusesService() {
        @Override
        public void update(final String status, Long inReplyToStatusId, Boolean possiblySensitive,
                           Double latitude, Double longitude, String placeId,
                           Boolean displayCoordinates, Boolean trimUser, final Callback<Tweet> cb) {
            POSTED_STATUSES.add(status);
            final long id = POSTED_STATUSES.size();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (status == null || status.isEmpty()) {
                        cb.failure(new TwitterException("Missing required parameter: status"));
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
