/*
 * Supplies DisconnectInteractor, which unlike the two-dependency adapters needs six: the event
 * bus, the synchronous API service, the token wrapper and the picture, product and user DAOs.
 * attach resolves all six by their class-name keys, getDependencies reports the same six, and get
 * passes their values to the module's provideDisconnectInteractor in a fixed order. Adding a
 * dependency means updating the field list, attach, getDependencies and get together; otherwise
 * the field stays null or is missing from validation.
 */
package com.bririno.data;

import com.bririno.core.data.peristance.dao.PictureDao;
import com.bririno.core.data.peristance.dao.ProductDao;
import com.bririno.core.data.peristance.dao.UserDao;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.settings.DisconnectInteractor;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.BririnoTokenWrapper;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideDisconnectInteractorProvidesAdapter extends ProvidesBinding<DisconnectInteractor>
    implements Provider<DisconnectInteractor> {
  private Binding<EventBus> bus;
  private Binding<BririnoServiceSync> bririnoService;
  private Binding<BririnoTokenWrapper> tokenWrapper;
  private Binding<PictureDao> pictureDao;
  private Binding<ProductDao> productDao;
  private Binding<UserDao> userDao;
  private final InteractorsModule module;

  public InteractorsModule$$ModuleAdapter$ProvideDisconnectInteractorProvidesAdapter(InteractorsModule module) {
    super("com.bririno.core.interactors.settings.DisconnectInteractor", false, "com.bririno.data.InteractorsModule", "provideDisconnectInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", InteractorsModule.class, getClass().getClassLoader());
    bririnoService = (Binding<BririnoServiceSync>) linker.requestBinding("com.bririno.core.io.bririno_api.BririnoServiceSync", InteractorsModule.class, getClass().getClassLoader());
    tokenWrapper = (Binding<BririnoTokenWrapper>) linker.requestBinding("com.bririno.core.io.bririno_api.BririnoTokenWrapper", InteractorsModule.class, getClass().getClassLoader());
    // The three DAO keys must match the DAO types' fully qualified names character for character,
    // since lookup is by string.
    pictureDao = (Binding<PictureDao>) linker.requestBinding("com.bririno.core.data.peristance.dao.PictureDao", InteractorsModule.class, getClass().getClassLoader());
    productDao = (Binding<ProductDao>) linker.requestBinding("com.bririno.core.data.peristance.dao.ProductDao", InteractorsModule.class, getClass().getClassLoader());
    userDao = (Binding<UserDao>) linker.requestBinding("com.bririno.core.data.peristance.dao.UserDao", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> injectMembersBindings) {
    // This must list every binding that attach requested; one left out would be hidden from graph
    // validation even though get still uses it.
    dependencies.add(bus);
    dependencies.add(bririnoService);
    dependencies.add(tokenWrapper);
    dependencies.add(pictureDao);
    dependencies.add(productDao);
    dependencies.add(userDao);
  }

  @Override public DisconnectInteractor get() {
    // Arguments are positional (bus, service, token wrapper, then the picture, product and user
    // DAOs), matching the module method's parameter order; because all six types differ, a swap
    // would not compile.
    return module.provideDisconnectInteractor(bus.get(), bririnoService.get(), tokenWrapper.get(), pictureDao.get(), productDao.get(), userDao.get());
  }
}
