/*
 * Describes SettingsModule to Dagger. It lists the one type the module may inject into, declares
 * no static injections or includes, and contributes a single SettingsView binding.
 */
package com.bririno.modules.preferences.settings;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for {@link com.bririno.modules.preferences.settings.SettingsModule}.
 *
 * @see SettingsModule
 */
public final class SettingsModule$$ModuleAdapter extends ModuleAdapter<SettingsModule> {
    private static final String[] INJECTS = { "members/com.bririno.modules.preferences.settings.SettingsActivity", };
    private static final Class<?>[] STATIC_INJECTIONS = {};
    private static final Class<?>[] INCLUDES = {};

    public SettingsModule$$ModuleAdapter() {
        // false means the module does not override other bindings. The two trailing true values
        // mark it complete and library.
        super(SettingsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
    }

    @Override
    public void getBindings(BindingsGroup map, SettingsModule module) {
        // Passes the live module, so the binding returns the view that this module was constructed
        // with.
        map.contributeProvidesBinding("com.bririno.modules.preferences.settings.SettingsView", new SettingsModule$$ModuleAdapter$ProvideViewProvidesAdapter(module));
    }
}
