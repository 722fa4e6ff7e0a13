/*
 * Supplies CreateTransactionInteractor by calling the module's provideCreateTransactionInteractor
 * with an EventBus and a TransactionRepository, not the API service used by most sibling adapters.
 * attach resolves both by key, and get reads them each time it is asked for an interactor.
 */
package com.bririno.data;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.transactions.CreateTransactionInteractor;
import com.bririno.core.repository.transactions.TransactionRepository;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideCreateTransactionInteractorProvidesAdapter extends ProvidesBinding<CreateTransactionInteractor>
    implements Provider<CreateTransactionInteractor> {
  private Binding<EventBus> bus;
  /**
   * Holds the binding found under the TransactionRepository key; renaming that type requires
   * updating the key string in attach.
   */
  private Binding<TransactionRepository> repo;
  private final InteractorsModule module;

  public InteractorsModule$$ModuleAdapter$ProvideCreateTransactionInteractorProvidesAdapter(InteractorsModule module) {
    super("com.bririno.core.interactors.transactions.CreateTransactionInteractor", false, "com.bririno.data.InteractorsModule", "provideCreateTransactionInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", InteractorsModule.class, getClass().getClassLoader());
    repo = (Binding<TransactionRepository>) linker.requestBinding("com.bririno.core.repository.transactions.TransactionRepository", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> injectMembersBindings) {
    dependencies.add(bus);
    dependencies.add(repo);
  }

  @Override public CreateTransactionInteractor get() {
    // Reads the repository through its binding on every call, so the repository binding's scope,
    // not this adapter, decides whether a shared instance is used.
    return module.provideCreateTransactionInteractor(bus.get(), repo.get());
  }
}
