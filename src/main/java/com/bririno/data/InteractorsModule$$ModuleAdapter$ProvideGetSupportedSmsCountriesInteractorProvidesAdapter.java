/*
 * Provides GetSupportedSmsCountriesInteractor through
 * InteractorsModule.provideGetSupportedSmsCountriesInteractor. Its dependencies are an EventBus
 * and the Android Application. attach resolves both bindings by key. getDependencies reports them
 * for linking. get passes their values to the module method to build each interactor.
 */
package com.bririno.data;

import android.app.Application;
import com.bririno.core.domain.EventBus;
import com.bririno.domain.interactors.GetSupportedSmsCountriesInteractor;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<GetSupportedSmsCountriesInteractor>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the Dagger module
 * <li>Using the module method to provide instances
 * </ul>
 */
public final class InteractorsModule$$ModuleAdapter$ProvideGetSupportedSmsCountriesInteractorProvidesAdapter extends ProvidesBinding<GetSupportedSmsCountriesInteractor> implements Provider<GetSupportedSmsCountriesInteractor> {
  private final InteractorsModule module;
  private Binding<EventBus> bus;
  private Binding<Application> application;

  public InteractorsModule$$ModuleAdapter$ProvideGetSupportedSmsCountriesInteractorProvidesAdapter(InteractorsModule module) {
    // False turns off singleton caching, so repeated get calls repeat the module call.
    // setLibrary(true) keeps the binding out of unused-binding errors.
    super("com.bririno.domain.interactors.GetSupportedSmsCountriesInteractor", false, "com.bririno.data.InteractorsModule", "provideGetSupportedSmsCountriesInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", InteractorsModule.class, getClass().getClassLoader());
    // The Application key is the platform class name, so some other module in the graph must bind
    // android.app.Application for linking to succeed.
    application = (Binding<Application>) linker.requestBinding("android.app.Application", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(application);
  }

  @Override public GetSupportedSmsCountriesInteractor get() {
    // bus and application must have been set by attach before this runs.
    return module.provideGetSupportedSmsCountriesInteractor(bus.get(), application.get());
  }
}
