package com.bririno.modules.search;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * The entry points of SearchGraphEntries, in the form Dagger's code generator gives them.
 */
public final class SearchGraphEntries$$ModuleAdapter extends ModuleAdapter<SearchGraphEntries> {
  // An interface is entered under its own key, a class under its members key.
  private static final String[] INJECTS = { "com.bririno.core.io.bririno_api.BririnoServiceSync", "members/com.bririno.core.io.bririno_api.BririnoTokenWrapper", "members/com.bririno.persistence.DaoSession", "members/com.bririno.commons.Session", "com.bririno.core.domain.EventBus" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public SearchGraphEntries$$ModuleAdapter() {
    super(SearchGraphEntries.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public SearchGraphEntries newModule() {
    return new SearchGraphEntries();
  }

  @Override public void getBindings(BindingsGroup map, SearchGraphEntries module) {
  }
}
