/*
 * Registers MobileLoginModule's five provider methods with Dagger. getBindings maps each type key
 * to an adapter that wraps the given module instance, so each binding calls back into that one
 * module object and its view.
 */
package com.bririno.modules.login.mobile;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class MobileLoginModule$$ModuleAdapter extends ModuleAdapter<MobileLoginModule> {
    /**
     * The members/ prefix allows field injection into an existing MobileLoginActivity, matching
     * the module's injects list.
     */
    private static final String[] INJECTS = { "members/com.bririno.modules.login.mobile.MobileLoginActivity", };
    private static final Class<?>[] STATIC_INJECTIONS = { };
    private static final Class<?>[] INCLUDES = { };

    public MobileLoginModule$$ModuleAdapter() {
        // The flags are, in order: overrides false, complete true and library true. So this module
        // does not replace parent bindings, every dependency must resolve in the combined graph,
        // and unused bindings are not reported.
        super(MobileLoginModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
    }

    @Override
    public void getBindings(BindingsGroup map, MobileLoginModule module) {
        // Each key here must equal the key that the matching adapter passes to its own
        // constructor.
        map.contributeProvidesBinding("com.bririno.modules.login.mobile.MobileLoginModel", new MobileLoginModule$$ModuleAdapter$ProvideMobileLoginModelProvidesAdapter(module));
        map.contributeProvidesBinding("me.panavtec.wizard.Wizard", new MobileLoginModule$$ModuleAdapter$ProvideWizardProvidesAdapter(module));
        map.contributeProvidesBinding("com.bririno.modules.login.mobile.enter.MobileEnterWizardPage", new MobileLoginModule$$ModuleAdapter$ProvideMobileEnterPageProvidesAdapter(module));
        map.contributeProvidesBinding("com.bririno.modules.login.mobile.verification.MobileVerificationWizardPage", new MobileLoginModule$$ModuleAdapter$ProvideMobileVerificationPageProvidesAdapter(module));
        map.contributeProvidesBinding("com.bririno.modules.login.mobile.MobileLoginPresenter", new MobileLoginModule$$ModuleAdapter$ProvideMobileLoginPresenterProvidesAdapter(module));
    }
}
