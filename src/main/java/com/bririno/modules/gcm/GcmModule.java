package com.bririno.modules.gcm;

import com.bririno.data.BririnoModule;

import dagger.Module;

/**
 * Lets the push receiver take the app graph's PushManager (Dagger 1 injects only the types that a
 * module lists).
 */
@Module(
        injects = {
                GcmBroadcastReceiver.class
        },
        addsTo = BririnoModule.class,
        library = true,
        complete = false
)
public class GcmModule {
}
