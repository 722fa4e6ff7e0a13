/*
 * Binds SearchCategoryDao in a Dagger 1 graph through PersistorsManagersModule.provideCategoryDao,
 * whose only input is a DaoSession. attach looks up the DaoSession binding by name,
 * getDependencies reports it, and get resolves it and hands it to the module method. get and
 * getDependencies depend on attach having run first.
 */
package com.bririno.data;

import com.bririno.core.data.peristance.dao.SearchCategoryDao;
import com.bririno.persistence.DaoSession;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final  class PersistorsManagersModule$$ModuleAdapter$ProvideCategoryDaoProvidesAdapter extends ProvidesBinding<SearchCategoryDao> implements Provider<SearchCategoryDao> {
  private final PersistorsManagersModule module;
  private Binding<DaoSession> daoSession;

  public PersistorsManagersModule$$ModuleAdapter$ProvideCategoryDaoProvidesAdapter(PersistorsManagersModule module) {
    super("com.bririno.core.data.peristance.dao.SearchCategoryDao", true, "com.bririno.data.PersistorsManagersModule", "provideCategoryDao");
    this.module = module;
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // PersistorsManagersModule provides no DaoSession itself, so another module in the same graph
    // must contribute this binding.
    daoSession = (Binding<DaoSession>) linker.requestBinding("com.bririno.persistence.DaoSession", PersistorsManagersModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(daoSession);
  }

  @Override
  public SearchCategoryDao get() {
    return module.provideCategoryDao(daoSession.get());
  }
}
