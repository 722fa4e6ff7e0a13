/*
 * Registers PersistorsManagersModule with Dagger 1. It declares no injection targets, no static
 * injections and no included modules, and the module is marked neither complete nor overriding.
 * newModule creates a module instance, and getBindings then wraps each provider method of that
 * instance in its adapter under the provided type's name. One module instance is shared by all
 * five bindings.
 */
package com.bririno.data;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class PersistorsManagersModule$$ModuleAdapter extends ModuleAdapter<PersistorsManagersModule> {
    private static final String[] INJECTS = new String[0];
    private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[0];
    /**
     * The list is empty, so the DaoSession and Session these bindings need must come from other
     * modules placed in the same graph.
     */
    private static final Class<?>[] INCLUDES = new Class<?>[] {};


    public PersistorsManagersModule$$ModuleAdapter() {
        // complete is false because the module's bindings require types it does not provide.
        // library is true, matching the flag each adapter sets on itself.
        super(PersistorsManagersModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
    }

    @Override public PersistorsManagersModule newModule() {
        return new PersistorsManagersModule();
    }

    @Override
    public void getBindings(BindingsGroup bindings, PersistorsManagersModule module) {
        // Each key must equal the key the adapter passes to its own super constructor, or lookups
        // by that type would not find the binding.
        bindings.contributeProvidesBinding("com.bririno.core.data.peristance.dao.ProductDao", new PersistorsManagersModule$$ModuleAdapter$ProvideProductDaoProvidesAdapter(module));
        bindings.contributeProvidesBinding("com.bririno.domain.persistors.AccountPersistenceManager", new PersistorsManagersModule$$ModuleAdapter$ProvideAccountPersistenceManagerProvidesAdapter(module));
        bindings.contributeProvidesBinding("com.bririno.core.data.peristance.dao.PictureDao", new PersistorsManagersModule$$ModuleAdapter$ProvidePictureDaoProvidesAdapter(module));
        bindings.contributeProvidesBinding("com.bririno.core.data.peristance.dao.UserDao", new PersistorsManagersModule$$ModuleAdapter$ProvideUserDaoProvidesAdapter(module));
        bindings.contributeProvidesBinding("com.bririno.core.data.peristance.dao.SearchCategoryDao", new PersistorsManagersModule$$ModuleAdapter$ProvideCategoryDaoProvidesAdapter(module));
    }
}
