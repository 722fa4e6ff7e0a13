package com.bririno.ui;

import android.support.v7.app.ActionBarActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Activity-scoped module that BaseActivity adds to every activity graph. Screen modules declare
 * addsTo = ActivityModule.class and take the current activity from it.
 */
@Module(complete = false, library = true)
public class ActivityModule {

    private final ActionBarActivity activity;

    public ActivityModule(ActionBarActivity activity) {
        this.activity = activity;
    }

    /**
     * One activity per graph: every injection of ActionBarActivity gets this same instance.
     */
    @Provides @Singleton ActionBarActivity provideActivity() {
        return activity;
    }
}
