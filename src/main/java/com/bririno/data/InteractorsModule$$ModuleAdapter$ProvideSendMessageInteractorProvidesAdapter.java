package com.bririno.data;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.chat.SendMessageInteractor;
import com.bririno.core.repository.chat.ChatRepository;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<SendMessageInteractor>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the Dagger module
 * <li>Using the module method to provide instances
 * </ul>
 */
public final class InteractorsModule$$ModuleAdapter$ProvideSendMessageInteractorProvidesAdapter extends ProvidesBinding<SendMessageInteractor> implements Provider<SendMessageInteractor> {
  private final InteractorsModule module;
  private Binding<EventBus> bus;
  private Binding<ChatRepository> repository;

  public InteractorsModule$$ModuleAdapter$ProvideSendMessageInteractorProvidesAdapter(InteractorsModule module) {
    // The key must equal the canonical name of SendMessageInteractor. The false flag means there
    // is no caching, so every get() produces a new interactor.
    super("com.bririno.core.interactors.chat.SendMessageInteractor", false, "com.bririno.data.InteractorsModule", "provideSendMessageInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    // This binding depends on ChatRepository rather than the Bririno service. Both fields stay
    // null until attach runs.
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", InteractorsModule.class, getClass().getClassLoader());
    repository = (Binding<ChatRepository>) linker.requestBinding("com.bririno.core.repository.chat.ChatRepository", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding that get() reads must be listed here so validation can detect it being missing
    // or cyclic.
    getBindings.add(bus);
    getBindings.add(repository);
  }

  @Override public SendMessageInteractor get() {
    // The arguments follow the module method's order: bus, then repository.
    return module.provideSendMessageInteractor(bus.get(), repository.get());
  }
}
