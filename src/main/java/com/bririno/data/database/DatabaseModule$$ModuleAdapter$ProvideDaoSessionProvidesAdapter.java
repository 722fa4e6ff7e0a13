/*
 * Supplies the DaoSession binding to Dagger's runtime linker. attach looks up the database-name
 * and Application bindings, getDependencies reports them, and get passes their current values to
 * the module method. attach must run before get, because both dependency fields stay null until it
 * does.
 */
package com.bririno.data.database;

import android.app.Application;

import com.bririno.persistence.DaoSession;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<DaoSession>} backed by {@link DatabaseModule#provideDaoSession}.
 */
public final class DatabaseModule$$ModuleAdapter$ProvideDaoSessionProvidesAdapter extends ProvidesBinding<DaoSession>
    implements Provider<DaoSession> {
  private final DatabaseModule module;
  private Binding<String> databaseName;
  private Binding<Application> app;

  public DatabaseModule$$ModuleAdapter$ProvideDaoSessionProvidesAdapter(DatabaseModule module) {
    // The true argument marks the binding as a singleton, matching @Singleton on the module
    // method.
    super("com.bririno.persistence.DaoSession", true, "com.bririno.data.database.DatabaseModule", "provideDaoSession");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    // This qualifier-prefixed key must match the one the database-name adapter registers under, or
    // linking fails.
    databaseName = (Binding<String>)linker.requestBinding("@com.bririno.data.DatabaseName()/java.lang.String", DatabaseModule.class, getClass().getClassLoader());
    app = (Binding<Application>)linker.requestBinding("android.app.Application", DatabaseModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(databaseName);
    getBindings.add(app);
  }

  @Override public DaoSession get() {
    return module.provideDaoSession(databaseName.get(), app.get());
  }
}
