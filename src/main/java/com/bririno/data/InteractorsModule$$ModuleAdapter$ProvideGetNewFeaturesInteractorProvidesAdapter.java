/*
 * Provides GetNewFeaturesInteractor through InteractorsModule.provideGetNewFeaturesInteractor. Its
 * second dependency is a NewFeaturesRespository, not a network service. attach resolves both that
 * repository and the EventBus from the linker by key. getDependencies reports them for linking.
 * get combines their values in a call to the module method.
 */
package com.bririno.data;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.new_features.GetNewFeaturesInteractor;
import com.bririno.core.repository.NewFeaturesRespository;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<GetNewFeaturesInteractor>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the Dagger module
 * <li>Using the module method to provide instances
 * </ul>
 */
public final class InteractorsModule$$ModuleAdapter$ProvideGetNewFeaturesInteractorProvidesAdapter extends ProvidesBinding<GetNewFeaturesInteractor> implements Provider<GetNewFeaturesInteractor> {
  private final InteractorsModule module;
  private Binding<EventBus> bus;
  private Binding<NewFeaturesRespository> newFeaturesRespository;

  public InteractorsModule$$ModuleAdapter$ProvideGetNewFeaturesInteractorProvidesAdapter(InteractorsModule module) {
    // False disables singleton behaviour, so every get goes back to the module method.
    // setLibrary(true) keeps the binding out of unused-binding reports.
    super("com.bririno.core.interactors.new_features.GetNewFeaturesInteractor", false, "com.bririno.data.InteractorsModule", "provideGetNewFeaturesInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", InteractorsModule.class, getClass().getClassLoader());
    // The key spells the repository type name exactly as declared, NewFeaturesRespository; it must
    // stay in step with that class name.
    newFeaturesRespository = (Binding<NewFeaturesRespository>) linker.requestBinding("com.bririno.core.repository.NewFeaturesRespository", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(newFeaturesRespository);
  }

  @Override public GetNewFeaturesInteractor get() {
    // Argument order, bus then repository, has to match the module method's parameters.
    return module.provideGetNewFeaturesInteractor(bus.get(), newFeaturesRespository.get());
  }
}
