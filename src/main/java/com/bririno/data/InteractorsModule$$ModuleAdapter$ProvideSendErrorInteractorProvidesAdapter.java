package com.bririno.data;

import com.bririno.core.interactors.errors.SendChatErrorInteractor;
import com.bririno.core.io.bririno_api.BririnoServiceSync;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<SendChatErrorInteractor>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the Dagger module
 * <li>Using the module method to provide instances
 * </ul>
 */
public final class InteractorsModule$$ModuleAdapter$ProvideSendErrorInteractorProvidesAdapter extends ProvidesBinding<SendChatErrorInteractor> implements Provider<SendChatErrorInteractor> {
  private final InteractorsModule module;
  private Binding<BririnoServiceSync> bririnoServiceSync;

  public InteractorsModule$$ModuleAdapter$ProvideSendErrorInteractorProvidesAdapter(InteractorsModule module) {
    // The key names SendChatErrorInteractor, while the method name is provideSendErrorInteractor.
    // Both strings must match the real type and method. The false flag means each get() yields a
    // new instance.
    super("com.bririno.core.interactors.errors.SendChatErrorInteractor", false, "com.bririno.data.InteractorsModule", "provideSendErrorInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    // Only the service binding is needed here, with no EventBus. It stays null until attach runs.
    bririnoServiceSync = (Binding<BririnoServiceSync>) linker.requestBinding("com.bririno.core.io.bririno_api.BririnoServiceSync", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The single dependency is reported so graph validation can detect a missing
    // BririnoServiceSync binding.
    getBindings.add(bririnoServiceSync);
  }

  @Override public SendChatErrorInteractor get() {
    // This fails with a NullPointerException if it is called before attach.
    return module.provideSendErrorInteractor(bririnoServiceSync.get());
  }
}
