/*
 * Tells Dagger 1 which keys the AppGraphEntries test module exposes as entry points and how to
 * create it, without reflecting on the annotation. The graph reads INJECTS when it is built, then
 * calls newModule and getBindings to gather the module's providers.
 */
package com.bririno;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manager of modules and provides type-safe access to their {@link dagger.Provides} methods for AppGraphEntries.
 */
public final class AppGraphEntries$$ModuleAdapter extends ModuleAdapter<AppGraphEntries> {
  /**
   * A "members/" prefix marks a key that injects fields into an existing instance; a plain class
   * name is a key for obtaining the instance itself.
   */
  private static final String[] INJECTS = { "members/com.bririno.commons.Session", "com.bririno.core.domain.EventBus", "com.bririno.core.interactors.InteractorExecutor", "members/com.bririno.core.interactors.chat.RegisterToChatInteractor", "members/com.bririno.core.interactors.chat.UnregisterToChatInteractor", "members/com.bririno.core.interactors.new_features.GetNewFeaturesInteractor", "com.bririno.core.io.bririno_api.BririnoServiceSync", "members/com.bririno.core.io.bririno_api.BririnoTokenWrapper", "com.bririno.core.repository.transactions.TransactionRepository", "com.bririno.data.repository.chat.datasources.ChatService", "members/com.bririno.persistence.DaoSession" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public AppGraphEntries$$ModuleAdapter() {
    // After INCLUDES come complete false and library true, matching the @Module annotation, so
    // bindings this module lacks are left to the graph it adds to.
    super(AppGraphEntries.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public AppGraphEntries newModule() {
    return new AppGraphEntries();
  }

  @Override public void getBindings(BindingsGroup map, AppGraphEntries module) {
  }
}
