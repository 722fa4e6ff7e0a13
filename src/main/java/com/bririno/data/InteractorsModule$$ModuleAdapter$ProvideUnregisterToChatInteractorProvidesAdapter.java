/*
 * Hands out UnregisterToChatInteractor through the module's provideUnregisterToChatInteractor. It
 * depends on ChatRepository, not on a service. attach resolves the EventBus and ChatRepository
 * bindings via the Linker, getDependencies lists them for validation, and get feeds an instance of
 * each to the module method. Until attach has run, both binding fields are null and get cannot
 * succeed.
 */
package com.bririno.data;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.chat.UnregisterToChatInteractor;
import com.bririno.core.repository.chat.ChatRepository;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<UnregisterToChatInteractor>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the Dagger module
 * <li>Using the module method to provide instances
 * </ul>
 */
public final class InteractorsModule$$ModuleAdapter$ProvideUnregisterToChatInteractorProvidesAdapter extends ProvidesBinding<UnregisterToChatInteractor> implements Provider<UnregisterToChatInteractor> {
  private final InteractorsModule module;
  private Binding<EventBus> bus;
  private Binding<ChatRepository> repository;

  public InteractorsModule$$ModuleAdapter$ProvideUnregisterToChatInteractorProvidesAdapter(InteractorsModule module) {
    super("com.bririno.core.interactors.chat.UnregisterToChatInteractor", false, "com.bririno.data.InteractorsModule", "provideUnregisterToChatInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", InteractorsModule.class, getClass().getClassLoader());
    // The key must match ChatRepository's fully qualified name exactly. A mismatch shows up only
    // as a missing binding when the graph links, not as a compile error.
    repository = (Binding<ChatRepository>) linker.requestBinding("com.bririno.core.repository.chat.ChatRepository", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings go into getBindings because get needs them. Nothing is added to
    // injectMembersBindings.
    getBindings.add(bus);
    getBindings.add(repository);
  }

  @Override public UnregisterToChatInteractor get() {
    return module.provideUnregisterToChatInteractor(bus.get(), repository.get());
  }
}
