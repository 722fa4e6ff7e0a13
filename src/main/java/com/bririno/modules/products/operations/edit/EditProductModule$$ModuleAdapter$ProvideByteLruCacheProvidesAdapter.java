/*
 * Supplies the byte-array cache to the object graph by calling the module's provideByteLruCache
 * with the Application it resolves. The linker first calls attach to look up the Application
 * binding, getDependencies reports that binding for graph checks, and get then reads it and passes
 * it to the module.
 */
package com.bririno.modules.products.operations.edit;

import android.app.Application;

import com.bririno.io.cache.ByteArrayLruCache;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class EditProductModule$$ModuleAdapter$ProvideByteLruCacheProvidesAdapter extends ProvidesBinding<ByteArrayLruCache> implements Provider<ByteArrayLruCache> {
    private final EditProductModule module;

    private Binding<Application> application;

    public EditProductModule$$ModuleAdapter$ProvideByteLruCacheProvidesAdapter(EditProductModule module) {
        // The true flag marks this binding as a singleton, so Dagger keeps the first cache that
        // get returns and hands out that same cache on every later request.
        super("com.bririno.io.cache.ByteArrayLruCache", true, "com.bririno.modules.products.operations.edit.EditProductModule", "provideByteLruCache");
        this.module = module;
        setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
        application = (Binding<Application>) linker.requestBinding("android.app.Application", EditProductModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(application);
    }

    @Override
    public ByteArrayLruCache get() {
        return module.provideByteLruCache(application.get());
    }
}
