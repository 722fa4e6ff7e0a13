package com.bririno.data;

import android.app.Application;

import com.bririno.BririnoApplication;
import com.bririno.ui.UiModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Module for Bririno-specific applications objects that wraps the {@link BririnoApplication}
 * instance.
 */
@Module(
        includes = {
                DataModule.class,
                UiModule.class
        },
        injects = {
                BririnoApplication.class,
        },
        library = true
)
public class BririnoModule {
    private final BririnoApplication app;

    // The application is supplied from outside, so this module cannot be built by the graph
    // itself.
    public BririnoModule(BririnoApplication app) {
        this.app = app;
    }

    // Both providers return the same instance, so Application and BririnoApplication resolve to
    // one object.
    @Provides
    @Singleton
    Application provideApplication() {
        return app;
    }

    @Provides
    @Singleton
    BririnoApplication provideBririnoApplication() {
        return app;
    }
}
