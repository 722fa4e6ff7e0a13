package com.bririno.data;

import com.bririno.core.interactors.errors.SendGeneralErrorInteractor;
import com.bririno.core.io.bririno_api.BririnoServiceSync;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<SendGeneralErrorInteractor>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the Dagger module
 * <li>Using the module method to provide instances
 * </ul>
 */
public final class InteractorsModule$$ModuleAdapter$ProvideSendGeneralErrorInteractorProvidesAdapter extends ProvidesBinding<SendGeneralErrorInteractor> implements Provider<SendGeneralErrorInteractor> {
  private final InteractorsModule module;
  private Binding<BririnoServiceSync> bririnoService;

  public InteractorsModule$$ModuleAdapter$ProvideSendGeneralErrorInteractorProvidesAdapter(InteractorsModule module) {
    // The key must match the canonical name of SendGeneralErrorInteractor. The false flag makes
    // the binding non-singleton, so each get() calls the module method again.
    super("com.bririno.core.interactors.errors.SendGeneralErrorInteractor", false, "com.bririno.data.InteractorsModule", "provideSendGeneralErrorInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    // This is the only dependency, since no EventBus is needed. The field is null until the linker
    // calls attach.
    bririnoService = (Binding<BririnoServiceSync>) linker.requestBinding("com.bririno.core.io.bririno_api.BririnoServiceSync", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Reporting the dependency lets graph validation detect a missing BririnoServiceSync binding.
    getBindings.add(bririnoService);
  }

  @Override public SendGeneralErrorInteractor get() {
    // This relies on attach having run first. Otherwise bririnoService is null.
    return module.provideSendGeneralErrorInteractor(bririnoService.get());
  }
}
