/*
 * Supplies an AccountPersistenceManager to a Dagger 1 object graph by calling
 * PersistorsManagersModule.provideAccountPersistenceManager. During linking, attach looks up the
 * DaoSession and Session bindings by their fully qualified type names. getDependencies then
 * reports both so the graph can be validated, and get resolves each one and passes the results to
 * the module method. attach must run before get or getDependencies, because only attach assigns
 * the fields they read.
 */
package com.bririno.data;

import com.bririno.commons.Session;
import com.bririno.domain.persistors.AccountPersistenceManager;
import com.bririno.persistence.DaoSession;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final  class PersistorsManagersModule$$ModuleAdapter$ProvideAccountPersistenceManagerProvidesAdapter extends ProvidesBinding<AccountPersistenceManager> implements Provider<AccountPersistenceManager> {
  private final PersistorsManagersModule module;
  private Binding<DaoSession> daoSession;
  private Binding<Session> session;

  public PersistorsManagersModule$$ModuleAdapter$ProvideAccountPersistenceManagerProvidesAdapter(PersistorsManagersModule module) {
    // The key is the provided type's name, and true marks the binding as singleton, in line with
    // @Singleton on the module method.
    super("com.bririno.domain.persistors.AccountPersistenceManager", true, "com.bririno.data.PersistorsManagersModule", "provideAccountPersistenceManager");
    this.module = module;
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    daoSession = (Binding<DaoSession>) linker.requestBinding("com.bririno.persistence.DaoSession", PersistorsManagersModule.class, getClass().getClassLoader());
    session = (Binding<Session>) linker.requestBinding("com.bririno.commons.Session", PersistorsManagersModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(daoSession);
    getBindings.add(session);
  }

  @Override
  public AccountPersistenceManager get() {
    return module.provideAccountPersistenceManager(daoSession.get(), session.get());
  }
}
