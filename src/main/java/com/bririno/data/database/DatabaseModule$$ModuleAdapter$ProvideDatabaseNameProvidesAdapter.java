/*
 * Exposes the module's database-name method to Dagger as a singleton String binding. It needs no
 * other bindings, so it overrides neither attach nor getDependencies.
 */
package com.bririno.data.database;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@code Binding<String>} backed by {@link DatabaseModule#provideDatabaseName}.
 */
public final class DatabaseModule$$ModuleAdapter$ProvideDatabaseNameProvidesAdapter extends ProvidesBinding<String>
    implements Provider<String> {
  private final DatabaseModule module;

  public DatabaseModule$$ModuleAdapter$ProvideDatabaseNameProvidesAdapter(DatabaseModule module) {
    // Other bindings request this qualified key, such as the DaoSession adapter's attach.
    super("@com.bririno.data.DatabaseName()/java.lang.String", true, "com.bririno.data.database.DatabaseModule", "provideDatabaseName");
    this.module = module;
    setLibrary(true);
  }

  @Override public String get() {
    return module.provideDatabaseName();
  }
}
