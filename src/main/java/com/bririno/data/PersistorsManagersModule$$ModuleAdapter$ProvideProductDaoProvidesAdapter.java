/*
 * Exposes ProductDao to a Dagger 1 graph through PersistorsManagersModule.provideProductDao.
 * attach requests the DaoSession binding, getDependencies reports it, and get resolves it and
 * calls the module. get and getDependencies depend on attach having run first.
 */
package com.bririno.data;

import com.bririno.core.data.peristance.dao.ProductDao;
import com.bririno.persistence.DaoSession;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final  class PersistorsManagersModule$$ModuleAdapter$ProvideProductDaoProvidesAdapter extends ProvidesBinding<ProductDao> implements Provider<ProductDao> {
  private final PersistorsManagersModule module;
  private Binding<DaoSession> daoSession;

  public PersistorsManagersModule$$ModuleAdapter$ProvideProductDaoProvidesAdapter(PersistorsManagersModule module) {
    super("com.bririno.core.data.peristance.dao.ProductDao", true, "com.bririno.data.PersistorsManagersModule", "provideProductDao");
    this.module = module;
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    daoSession = (Binding<DaoSession>) linker.requestBinding("com.bririno.persistence.DaoSession", PersistorsManagersModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(daoSession);
  }

  @Override
  public ProductDao get() {
    // get itself caches nothing, so sharing one instance depends on the singleton flag passed to
    // super.
    return module.provideProductDao(daoSession.get());
  }
}
