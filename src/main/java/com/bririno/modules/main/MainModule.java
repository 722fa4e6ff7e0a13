package com.bririno.modules.main;

import com.bririno.ui.ActivityModule;

import dagger.Module;

/**
 * Dagger module for the main screen; the tabs' fragments bring their own modules.
 */
@Module(
        injects = {
                MainActivity.class
        },
        addsTo = ActivityModule.class,
        library = true
)
public class MainModule {
}
