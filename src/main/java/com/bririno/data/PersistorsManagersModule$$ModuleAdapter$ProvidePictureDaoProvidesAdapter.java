/*
 * Binds PictureDao in a Dagger 1 graph by delegating to PersistorsManagersModule.providePictureDao
 * with both a DaoSession and a Session. attach fetches the two bindings from the linker by type
 * name, getDependencies lists them for validation, and get resolves them in field order and calls
 * the module. Both dependency fields stay null until attach runs.
 */
package com.bririno.data;

import com.bririno.commons.Session;
import com.bririno.core.data.peristance.dao.PictureDao;
import com.bririno.persistence.DaoSession;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final  class PersistorsManagersModule$$ModuleAdapter$ProvidePictureDaoProvidesAdapter extends ProvidesBinding<PictureDao> implements Provider<PictureDao> {
  private final PersistorsManagersModule module;
  private Binding<DaoSession> daoSession;
  private Binding<Session> session;

  public PersistorsManagersModule$$ModuleAdapter$ProvidePictureDaoProvidesAdapter(PersistorsManagersModule module) {
    // The key names the PictureDao type rather than the concrete class the module returns, so
    // consumers ask for the DAO type.
    super("com.bririno.core.data.peristance.dao.PictureDao", true, "com.bririno.data.PersistorsManagersModule", "providePictureDao");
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
  public PictureDao get() {
    return module.providePictureDao(daoSession.get(), session.get());
  }
}
