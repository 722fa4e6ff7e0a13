/*
 * Dagger binding that answers requests for SettingsView by calling provideView on the module
 * instance it was built with.
 */
package com.bririno.modules.preferences.settings;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@code Binding<SettingsView>} used to inject
 * {@link com.bririno.modules.preferences.settings.SettingsActivity}.
 *
 * @see SettingsActivity
 * @see SettingsModule$$ModuleAdapter
 */
public final class SettingsModule$$ModuleAdapter$ProvideViewProvidesAdapter extends ProvidesBinding<com.bririno.modules.preferences.settings.SettingsView>
        implements Provider<com.bririno.modules.preferences.settings.SettingsView> {
    private final SettingsModule module;

    public SettingsModule$$ModuleAdapter$ProvideViewProvidesAdapter(SettingsModule module) {
        // true marks the binding as a singleton, matching @Singleton on provideView. The module
        // and method names are kept for error reporting.
        super("com.bririno.modules.preferences.settings.SettingsView", true,
                "com.bririno.modules.preferences.settings.SettingsModule", "provideView");
        this.module = module;
        // Marks the binding as library, so it may go unused without failing the graph check,
        // matching library = true on the module.
        setLibrary(true);
    }

    @Override public com.bririno.modules.preferences.settings.SettingsView get() {
        return module.provideView();
    }
}
