/*
 * Exposes UserDao to a Dagger 1 graph through PersistorsManagersModule.provideUserDao, with a
 * DaoSession as its single dependency. attach requests that binding from the linker,
 * getDependencies reports it for validation, and get resolves it and calls the module method.
 */
package com.bririno.data;

import com.bririno.core.data.peristance.dao.UserDao;
import com.bririno.persistence.DaoSession;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final  class PersistorsManagersModule$$ModuleAdapter$ProvideUserDaoProvidesAdapter extends ProvidesBinding<UserDao> implements Provider<UserDao> {
  private final PersistorsManagersModule module;
  private Binding<DaoSession> daoSession;

  public PersistorsManagersModule$$ModuleAdapter$ProvideUserDaoProvidesAdapter(PersistorsManagersModule module) {
    super("com.bririno.core.data.peristance.dao.UserDao", true, "com.bririno.data.PersistorsManagersModule", "provideUserDao");
    this.module = module;
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The class loader of this binding is used to load the requested DaoSession type.
    daoSession = (Binding<DaoSession>) linker.requestBinding("com.bririno.persistence.DaoSession", PersistorsManagersModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(daoSession);
  }

  @Override
  public UserDao get() {
    return module.provideUserDao(daoSession.get());
  }
}
