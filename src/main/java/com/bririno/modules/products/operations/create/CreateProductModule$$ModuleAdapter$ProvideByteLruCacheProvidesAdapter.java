/*
 * A Dagger binding supplies the ByteArrayLruCache by passing the Application to the module's
 * provideByteLruCache. The methods are called in order: attach looks up the Application binding,
 * getDependencies reports it for graph validation, and get builds the cache from it.
 */
package com.bririno.modules.products.operations.create;

import android.app.Application;

import com.bririno.io.cache.ByteArrayLruCache;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link ProvidesBinding @Provides} method's binding.
 */
public final class CreateProductModule$$ModuleAdapter$ProvideByteLruCacheProvidesAdapter extends ProvidesBinding<ByteArrayLruCache>
    implements Provider<ByteArrayLruCache> {
  private final CreateProductModule module;
  private Binding<Application> application;

  public CreateProductModule$$ModuleAdapter$ProvideByteLruCacheProvidesAdapter(CreateProductModule module) {
    // The true argument marks this binding as a singleton, so Dagger keeps the first cache it
    // builds. The clearContents call in the module therefore runs only when that first instance is
    // created.
    super("com.bririno.io.cache.ByteArrayLruCache", true, "com.bririno.modules.products.operations.create.CreateProductModule", "provideByteLruCache");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    application = (Binding<Application>) linker.requestBinding("android.app.Application", CreateProductModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(application);
  }

  @Override
  public ByteArrayLruCache get() {
    // The application field stays null until attach has run, so get only works on a binding the
    // linker has already attached.
    return module.provideByteLruCache(application.get());
  }
}
