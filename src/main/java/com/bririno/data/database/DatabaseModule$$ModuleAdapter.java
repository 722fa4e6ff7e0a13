/*
 * Tells Dagger's runtime what DatabaseModule contributes. It creates module instances and
 * registers the two provides bindings, each under the same key its adapter passes to its own
 * constructor.
 */
package com.bririno.data.database;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for DatabaseModule.
 */
public final class DatabaseModule$$ModuleAdapter extends ModuleAdapter<DatabaseModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public DatabaseModule$$ModuleAdapter() {
    // The flags are overrides = false, complete = false and library = true, following the module
    // annotation. The empty arrays mean no injected types, no static injections and no included
    // modules.
    super(DatabaseModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public DatabaseModule newModule() {
    return new DatabaseModule();
  }

  @Override 
  public void getBindings(BindingsGroup map, DatabaseModule module) {
    map.contributeProvidesBinding("@com.bririno.data.DatabaseName()/java.lang.String", new DatabaseModule$$ModuleAdapter$ProvideDatabaseNameProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.persistence.DaoSession", new DatabaseModule$$ModuleAdapter$ProvideDaoSessionProvidesAdapter(module));
  }
}
