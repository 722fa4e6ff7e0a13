/*
 * Configures a job-queue JobManager for the app. It sends the queue's logs to Android Log under
 * one tag and sets the limits of its consumer thread pool. The configuration is built in a static
 * helper because it has to exist before the super constructor call.
 */
package com.bririno.domain;

import android.content.Context;

import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.config.Configuration;
import com.path.android.jobqueue.log.CustomLogger;

import android.util.Log;

public class BririnoJobManager extends JobManager {

    public BririnoJobManager(Context context) {
        super(context, getJobManagerConfiguration(context));
    }

    private static Configuration getJobManagerConfiguration(Context context) {
        return new Configuration.Builder(context)
                .customLogger(new CustomLogger() {
                    private static final String TAG = "JOBS";

                    @Override
                    public boolean isDebugEnabled() {
                        // Debug is always reported as enabled, so every debug message from the
                        // queue is formatted and logged.
                        return true;
                    }

                    @Override
                    public void d(String text, Object... args) {
                        // Messages are built with String.format, so the text is treated as a
                        // format string for the given args.
                        Log.d(TAG, String.format(text, args));
                    }

                    @Override
                    public void e(Throwable t, String text, Object... args) {
                        Log.e(TAG, String.format(text, args), t);
                    }

                    @Override
                    public void e(String text, Object... args) {
                        Log.e(TAG, String.format(text, args));
                    }
                })
                .minConsumerCount(1)
                .maxConsumerCount(3)
                .loadFactor(3)
                .consumerKeepAlive(120)
                .build();
    }
}
