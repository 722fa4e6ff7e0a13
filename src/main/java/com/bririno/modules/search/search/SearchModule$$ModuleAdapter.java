/*
 * Registers SearchModule's three providers with a Dagger 1 graph: getBindings wraps the given
 * module instance in one adapter per provider method and contributes each adapter under its type
 * key.
 */
package com.bririno.modules.search.search;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for {@link SearchModule}.
 */
public final class SearchModule$$ModuleAdapter extends ModuleAdapter<SearchModule> {
  /**
   * Members-injection key for the only class this module declares it injects.
   */
  private static final String[] INJECTS = { "members/com.bririno.modules.search.search.SearchProductsActivity"};
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public SearchModule$$ModuleAdapter() {
    // Arguments follow the module annotation: no static injections, not overriding, no includes,
    // complete, and library.
    super(SearchModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup map, SearchModule module) {
    map.contributeProvidesBinding("com.bririno.modules.search.model.Filter", new SearchModule$$ModuleAdapter$ProvideFilterProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.modules.search.SearchTextComposer", new SearchModule$$ModuleAdapter$ProvideSearchTextComposerProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.modules.search.search.SearchPresenter", new SearchModule$$ModuleAdapter$ProvideSearchpresenterProvidesAdapter(module));
  }
}
