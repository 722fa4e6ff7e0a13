/*
 * An Otto bus that accepts events from any thread and hands each one to a main-looper Handler, so
 * subscribers run on the Android main thread. Delivery is always deferred, even when post is
 * called on the main thread, so subscribers run after the caller's current work returns.
 */
package com.bririno.domain.bus;

import android.os.Handler;
import android.os.Looper;

import com.bririno.core.domain.EventBus;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

public class AsyncBus extends Bus implements EventBus {

    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public AsyncBus() {
        // ThreadEnforcer.ANY turns off Otto's own thread check. The main-thread hop in post is
        // what keeps delivery on a single thread.
        super(ThreadEnforcer.ANY);
    }

    @Override
    public void post(final Object event) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                AsyncBus.super.post(event);
            }
        });
    }
}
