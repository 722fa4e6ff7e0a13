/*
 * Binds RegisterToPushInteractor with a single dependency, a PushRepository: attach resolves it,
 * getDependencies reports it, and get passes it to provideRegisterToPushInteractor.
 */
package com.bririno.data;

import com.bririno.core.interactors.push.RegisterToPushInteractor;
import com.bririno.core.repository.Push.PushRepository;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Unlike most adapters in this package it needs no EventBus, so only one binding is requested and
 * listed.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideRegisterToPushInteractorProvidesAdapter extends ProvidesBinding<RegisterToPushInteractor> implements Provider<RegisterToPushInteractor> {
  private Binding<PushRepository> pushrepository;
  private final InteractorsModule module;

  public InteractorsModule$$ModuleAdapter$ProvideRegisterToPushInteractorProvidesAdapter(InteractorsModule module) {
    super("com.bririno.core.interactors.push.RegisterToPushInteractor", false, "com.bririno.data.InteractorsModule", "provideRegisterToPushInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    // The key must match PushRepository's fully qualified name exactly, including the capitalised
    // Push segment, since lookups compare the whole string.
    pushrepository = (Binding<PushRepository>) linker.requestBinding("com.bririno.core.repository.Push.PushRepository", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(pushrepository);
  }

  @Override
  public RegisterToPushInteractor get() {
    return module.provideRegisterToPushInteractor(pushrepository.get());
  }
}
