/*
 * Provides the singleton MobileLoginModel through provideMobileLoginModel. Because it has no
 * dependencies, it needs neither attach nor getDependencies.
 */
package com.bririno.modules.login.mobile;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class MobileLoginModule$$ModuleAdapter$ProvideMobileLoginModelProvidesAdapter
    extends ProvidesBinding<MobileLoginModel>
    implements Provider<MobileLoginModel> {

    private final MobileLoginModule module;

    public MobileLoginModule$$ModuleAdapter$ProvideMobileLoginModelProvidesAdapter(MobileLoginModule module) {
        // The true caches the model, so every injection in this graph receives the same instance.
        super("com.bririno.modules.login.mobile.MobileLoginModel", true, "com.bririno.modules.login.mobile.MobileLoginModule", "provideMobileLoginModel");
        this.module = module;
        setLibrary(true);
    }

    @Override
    public MobileLoginModel get() {
        return module.provideMobileLoginModel();
    }
}
