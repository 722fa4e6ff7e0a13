/*
 * Dagger 1 adapter for MobileVerificationModule. It lists the fragment's members as its single
 * injection target, has no includes or static injections, and contributes the one presenter
 * provider binding.
 */
package com.bririno.modules.login.mobile.verification;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class MobileVerificationModule$$ModuleAdapter extends ModuleAdapter<MobileVerificationModule> {
    private static final String[] INJECTS = new String[]{"members/com.bririno.modules.login.mobile.verification.MobileVerificationFragment"};
    private static final Class<?>[] INCLUDES = new Class[0];
    private static final Class<?>[] STATIC_INJECTIONS = new Class[0];

    public MobileVerificationModule$$ModuleAdapter() {
        // Flags mark the module as not overriding, complete, and a library module, matching
        // library = true on the annotation.
        super(MobileVerificationModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
    }

    public void getBindings(BindingsGroup map, MobileVerificationModule module) {
        map.contributeProvidesBinding("com.bririno.modules.login.mobile.verification.MobileVerificationPresenter", new MobileVerificationModule$$ModuleAdapter$ProvideMobileVerificationPresenterProvidesAdapter(module));
    }
}
