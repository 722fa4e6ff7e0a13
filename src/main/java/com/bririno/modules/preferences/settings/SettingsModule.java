/*
 * Object-graph module, added on top of ActivityModule, that hands out the SettingsView given to
 * its constructor as a singleton. SettingsActivity passes itself in.
 */
package com.bririno.modules.preferences.settings;

import com.bririno.ui.ActivityModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        addsTo = ActivityModule.class,
        injects = {SettingsActivity.class},
        library = true
)
public class SettingsModule {

    private SettingsView settingsView;

    public SettingsModule(SettingsView settingsView) {
        this.settingsView = settingsView;
    }

    @Provides
    @Singleton
    SettingsView provideView() {
        return this.settingsView;
    }
}
