/*
 * Lets Dagger 1 obtain a GetUserChatsInteractor from
 * InteractorsModule.provideGetUserChatsInteractor, fed with the EventBus and ChatRepository from
 * the graph. The linker calls attach to resolve both bindings, and getDependencies reports them.
 * get then asks each binding for an instance and passes both to the module method.
 */
package com.bririno.data;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.chat.GetUserChatsInteractor;
import com.bririno.core.repository.chat.ChatRepository;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<GetUserChatsInteractor>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the Dagger module
 * <li>Using the module method to provide instances
 * </ul>
 */
public final class InteractorsModule$$ModuleAdapter$ProvideGetUserChatsInteractorProvidesAdapter extends ProvidesBinding<GetUserChatsInteractor> implements Provider<GetUserChatsInteractor> {
  private final InteractorsModule module;
  private Binding<EventBus> bus;
  private Binding<ChatRepository> chatRepository;

  public InteractorsModule$$ModuleAdapter$ProvideGetUserChatsInteractorProvidesAdapter(InteractorsModule module) {
    // The key is the interactor's full class name with no qualifier. false marks the binding as
    // not a singleton, so every get calls the module method again.
    super("com.bririno.core.interactors.chat.GetUserChatsInteractor", false, "com.bririno.data.InteractorsModule", "provideGetUserChatsInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    // InteractorsModule.class is given as the requester, so a missing binding for this key is
    // reported against that module.
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", InteractorsModule.class, getClass().getClassLoader());
    chatRepository = (Binding<ChatRepository>) linker.requestBinding("com.bririno.core.repository.chat.ChatRepository", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(chatRepository);
  }

  @Override public GetUserChatsInteractor get() {
    return module.provideGetUserChatsInteractor(bus.get(), chatRepository.get());
  }
}
