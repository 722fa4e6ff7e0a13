package com.bririno.data;

import com.bririno.core.interactors.errors.SendShareErrorInteractor;
import com.bririno.core.io.bririno_api.BririnoServiceSync;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<SendShareErrorInteractor>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the Dagger module
 * <li>Using the module method to provide instances
 * </ul>
 */
public final class InteractorsModule$$ModuleAdapter$ProvideSendShareErrorInteractorProvidesAdapter extends ProvidesBinding<SendShareErrorInteractor> implements Provider<SendShareErrorInteractor> {
  private final InteractorsModule module;
  private Binding<BririnoServiceSync> bririnoService;

  public InteractorsModule$$ModuleAdapter$ProvideSendShareErrorInteractorProvidesAdapter(InteractorsModule module) {
    // The key must match the canonical name of SendShareErrorInteractor exactly. The false flag
    // marks it non-singleton, so each get() calls provideSendShareErrorInteractor anew.
    super("com.bririno.core.interactors.errors.SendShareErrorInteractor", false, "com.bririno.data.InteractorsModule", "provideSendShareErrorInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    // This is the only dependency. It remains null until the linker calls attach.
    bririnoService = (Binding<BririnoServiceSync>) linker.requestBinding("com.bririno.core.io.bririno_api.BririnoServiceSync", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Reporting it lets graph validation detect a missing BririnoServiceSync binding.
    getBindings.add(bririnoService);
  }

  @Override public SendShareErrorInteractor get() {
    // Calling this before attach dereferences a null field.
    return module.provideSendShareErrorInteractor(bririnoService.get());
  }
}
