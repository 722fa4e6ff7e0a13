/*
 * Binds CameraFragment's nested CameraResolver type to the resolver that the module builds from
 * the Wizard. The Wizard binding is looked up in attach, listed in getDependencies so the graph
 * can check that it exists, and read in get.
 */
package com.bririno.modules.products.operations.edit;

import com.bririno.modules.products.operations.common.camera.CameraFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import me.panavtec.wizard.Wizard;

public final class EditProductModule$$ModuleAdapter$ProvideCameraResolverProvidesAdapter extends ProvidesBinding<CameraFragment.CameraResolver> implements Provider<CameraFragment.CameraResolver> {
    private final EditProductModule module;

    private Binding<Wizard> wizard;

    public EditProductModule$$ModuleAdapter$ProvideCameraResolverProvidesAdapter(EditProductModule module) {
        // The key names the nested type with a dollar sign, which is the same string
        // EditProductModule$$ModuleAdapter registers this adapter under. The true flag makes the
        // resolver a singleton.
        super("com.bririno.modules.products.operations.common.camera.CameraFragment$CameraResolver", true, "com.bririno.modules.products.operations.edit.EditProductModule", "provideCameraResolver");
        this.module = module;
        setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
        wizard = (Binding<Wizard>) linker.requestBinding("me.panavtec.wizard.Wizard", EditProductModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(wizard);
    }

    @Override
    public CameraFragment.CameraResolver get() {
        // The Wizard read here is itself a singleton, so this resolver and the information-step
        // resolver wrap the same wizard.
        return module.provideCameraResolver(wizard.get());
    }
}
