/*
 * Feeds RetrieveChatHistoryInteractor into the object graph: attach obtains the EventBus and
 * BririnoServiceSync bindings, getDependencies declares them so the linker can detect missing or
 * circular links, and get forwards their values to provideRetrieveChatHistoryInteractor. get
 * relies on attach having run first.
 */
package com.bririno.data;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.chat.RetrieveChatHistoryInteractor;
import com.bririno.core.io.bririno_api.BririnoServiceSync;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Supplies RetrieveChatHistoryInteractor via
 * InteractorsModule.provideRetrieveChatHistoryInteractor, using an EventBus and a
 * BririnoServiceSync.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideRetrieveChatHistoryInteractorProvidesAdapter extends ProvidesBinding<RetrieveChatHistoryInteractor> implements Provider<RetrieveChatHistoryInteractor> {
  private Binding<EventBus> bus;
  private Binding<BririnoServiceSync> bririnoService;
  /**
   * Set once by the constructor and used by every get call.
   */
  private final InteractorsModule module;

  public InteractorsModule$$ModuleAdapter$ProvideRetrieveChatHistoryInteractorProvidesAdapter(InteractorsModule module) {
    // The first argument is the lookup key that other bindings use to request this type, so it
    // must stay the fully qualified name of RetrieveChatHistoryInteractor.
    super("com.bririno.core.interactors.chat.RetrieveChatHistoryInteractor", false, "com.bririno.data.InteractorsModule", "provideRetrieveChatHistoryInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", InteractorsModule.class, getClass().getClassLoader());
    bririnoService = (Binding<BririnoServiceSync>) linker.requestBinding("com.bririno.core.io.bririno_api.BririnoServiceSync", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(bririnoService);
  }

  @Override
  public RetrieveChatHistoryInteractor get() {
    // The module method's result is returned as is, with no wrapping.
    return module.provideRetrieveChatHistoryInteractor(bus.get(), bririnoService.get());
  }
}
