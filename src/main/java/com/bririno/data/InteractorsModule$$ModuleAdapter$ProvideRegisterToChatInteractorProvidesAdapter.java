/*
 * Binds RegisterToChatInteractor, built from an EventBus and a ChatRepository resolved through the
 * linker. attach fills the two binding fields, getDependencies reports them, and get passes their
 * current values to the module method each time it is called.
 */
package com.bririno.data;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.chat.RegisterToChatInteractor;
import com.bririno.core.repository.chat.ChatRepository;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Supplies RegisterToChatInteractor via InteractorsModule.provideRegisterToChatInteractor. It
 * takes a ChatRepository rather than BririnoServiceSync.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideRegisterToChatInteractorProvidesAdapter extends ProvidesBinding<RegisterToChatInteractor> implements Provider<RegisterToChatInteractor> {
  private Binding<EventBus> bus;
  /**
   * Filled in attach and null until then, so get depends on attach having run.
   */
  private Binding<ChatRepository> repository;
  private final InteractorsModule module;

  public InteractorsModule$$ModuleAdapter$ProvideRegisterToChatInteractorProvidesAdapter(InteractorsModule module) {
    // The false flag leaves caching off, so each get makes a new call to
    // provideRegisterToChatInteractor; whether that yields a fresh object depends on the module
    // method.
    super("com.bririno.core.interactors.chat.RegisterToChatInteractor", false, "com.bririno.data.InteractorsModule", "provideRegisterToChatInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", InteractorsModule.class, getClass().getClassLoader());
    repository = (Binding<ChatRepository>) linker.requestBinding("com.bririno.core.repository.chat.ChatRepository", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(repository);
  }

  @Override
  public RegisterToChatInteractor get() {
    return module.provideRegisterToChatInteractor(bus.get(), repository.get());
  }
}
