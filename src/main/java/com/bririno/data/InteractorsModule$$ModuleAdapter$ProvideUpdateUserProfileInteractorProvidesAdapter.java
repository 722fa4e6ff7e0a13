package com.bririno.data;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.users.UpdateUserInteractor;
import com.bririno.core.io.bririno_api.BririnoServiceSync;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binding that supplies {@link UpdateUserInteractor} through
 * {@link com.bririno.data.InteractorsModule}.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideUpdateUserProfileInteractorProvidesAdapter extends ProvidesBinding<UpdateUserInteractor> implements Provider<UpdateUserInteractor> {
  /**
   * The module instance is shared with every other binding this module contributes, so all of them
   * call the same provider methods.
   */
  private final InteractorsModule module;
  /**
   * This stays null until attach runs, so get() must not be called before the linker has attached
   * this binding.
   */
  private Binding<EventBus> bus;
  private Binding<BririnoServiceSync> bririnoService;

  /**
   * One adapter is created per module instance by InteractorsModule$$ModuleAdapter.getBindings.
   */
  public InteractorsModule$$ModuleAdapter$ProvideUpdateUserProfileInteractorProvidesAdapter(InteractorsModule module) {
    // The key must match the string used for this type in getBindings. The false flag means the
    // binding is not a singleton, so every get() builds a new UpdateUserInteractor.
    super("com.bririno.core.interactors.users.UpdateUserInteractor", false, "com.bririno.data.InteractorsModule", "provideUpdateUserProfileInteractor");
    this.module = module;
    // Marks the binding as a library binding, so Dagger's graph analysis does not report it as
    // unused when nothing in the graph asks for it.
    setLibrary(true);
  }

  /**
   * Both dependencies are looked up under their fully qualified type names. Renaming or moving
   * EventBus or BririnoServiceSync without updating these strings breaks resolution.
   * InteractorsModule.class is passed as the requesting module.
   */
  @Override public void attach(Linker linker) {
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", InteractorsModule.class, getClass().getClassLoader());
    bririnoService = (Binding<BririnoServiceSync>) linker.requestBinding("com.bririno.core.io.bririno_api.BririnoServiceSync", InteractorsModule.class, getClass().getClassLoader());
  }

  /**
   * Only getBindings is filled in, because the provider method takes its dependencies as
   * parameters and there are no members to inject. Graph validation depends on this set listing
   * every binding that get() reads.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(bririnoService);
  }

  /**
   * The arguments keep the order of provideUpdateUserProfileInteractor's parameters: the bus
   * first, then the service.
   */
  @Override public UpdateUserInteractor get() {
    return module.provideUpdateUserProfileInteractor(bus.get(), bririnoService.get());
  }
}
