/*
 * Makes MarkChatChannelReadedInteractor available to the graph in three steps: attach resolves the
 * EventBus and BririnoServiceSync bindings by name, getDependencies hands both to the linker for
 * validation, and get builds the result from them. Calling get before attach fails on a null
 * binding.
 */
package com.bririno.data;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.chat.MarkChatChannelReadedInteractor;
import com.bririno.core.io.bririno_api.BririnoServiceSync;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Supplies MarkChatChannelReadedInteractor through
 * InteractorsModule.provideMarkChatChannelReadedInteractor, using an EventBus and a
 * BririnoServiceSync from the graph.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideMarkChatChannelReadedInteractorProvidesAdapter extends ProvidesBinding<MarkChatChannelReadedInteractor> implements Provider<MarkChatChannelReadedInteractor> {
  private Binding<EventBus> bus;
  private Binding<BririnoServiceSync> bririnoService;
  private final InteractorsModule module;

  public InteractorsModule$$ModuleAdapter$ProvideMarkChatChannelReadedInteractorProvidesAdapter(InteractorsModule module) {
    super("com.bririno.core.interactors.chat.MarkChatChannelReadedInteractor", false, "com.bririno.data.InteractorsModule", "provideMarkChatChannelReadedInteractor");
    this.module = module;
    // Library mode tells Dagger 1 not to report this binding when nothing in the graph consumes
    // it.
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", InteractorsModule.class, getClass().getClassLoader());
    bririnoService = (Binding<BririnoServiceSync>) linker.requestBinding("com.bririno.core.io.bririno_api.BririnoServiceSync", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only get-style dependencies are added; injectMembersBindings stays untouched because nothing
    // is field-injected here.
    getBindings.add(bus);
    getBindings.add(bririnoService);
  }

  @Override
  public MarkChatChannelReadedInteractor get() {
    // The argument order follows the module method's parameter list: event bus first, then the
    // service.
    return module.provideMarkChatChannelReadedInteractor(bus.get(), bririnoService.get());
  }
}
