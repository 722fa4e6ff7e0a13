/*
 * Supplies RetrieveChatInfoInteractor to the Dagger 1 graph in three steps. The constructor
 * records the key and the module method. attach resolves the EventBus and ChatRepository bindings
 * through the Linker, and get hands their current values to provideChatInfoInteractor.
 * getDependencies reports both bindings so the graph can verify and link them before any get call.
 */
package com.bririno.data;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.chat.RetrieveChatInfoInteractor;
import com.bririno.core.repository.chat.ChatRepository;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binding that supplies {@link RetrieveChatInfoInteractor} through
 * {@link com.bririno.data.InteractorsModule#provideChatInfoInteractor}.
 */
@SuppressWarnings("all")
public final class InteractorsModule$$ModuleAdapter$ProvideChatInfoInteractorProvidesAdapter extends ProvidesBinding<RetrieveChatInfoInteractor> implements Provider<RetrieveChatInfoInteractor> {
  private final InteractorsModule module;
  private Binding<EventBus> bus;
  /**
   * Resolved from ChatRepository's own binding, so the interactor talks to whatever that binding
   * yields; this adapter never asks for BririnoServiceSync.
   */
  private Binding<ChatRepository> chatRepository;

  public InteractorsModule$$ModuleAdapter$ProvideChatInfoInteractorProvidesAdapter(InteractorsModule module) {
    // false means not a singleton, so each get call goes back to the module and builds a fresh
    // interactor.
    super("com.bririno.core.interactors.chat.RetrieveChatInfoInteractor", false, "com.bririno.data.InteractorsModule", "provideChatInfoInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", InteractorsModule.class, InteractorsModule$$ModuleAdapter$ProvideChatInfoInteractorProvidesAdapter.class.getClassLoader());
    chatRepository = (Binding<ChatRepository>) linker.requestBinding("com.bririno.core.repository.chat.ChatRepository", InteractorsModule.class, InteractorsModule$$ModuleAdapter$ProvideChatInfoInteractorProvidesAdapter.class.getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    // Only get-time dependencies are reported; injectMembersBindings is left empty because the
    // interactor comes from a module method, not from member injection.
    getBindings.add(bus);
    getBindings.add(chatRepository);
  }

  @Override
  public RetrieveChatInfoInteractor get() {
    return module.provideChatInfoInteractor(bus.get(), chatRepository.get());
  }
}
