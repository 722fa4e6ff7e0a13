/*
 * Supplies the Filter binding to a Dagger 1 graph by calling SearchModule.provideFilter on
 * request; it needs no other bindings, so it has no attach step.
 */
package com.bririno.modules.search.search;

import com.bririno.modules.search.model.Filter;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class SearchModule$$ModuleAdapter$ProvideFilterProvidesAdapter extends ProvidesBinding<Filter> implements Provider<Filter> {
  private final SearchModule module;

  public SearchModule$$ModuleAdapter$ProvideFilterProvidesAdapter(SearchModule module) {
    // The true flag marks the binding singleton, so the graph keeps one Filter.
    super("com.bririno.modules.search.model.Filter", true, "com.bririno.modules.search.search.SearchModule", "provideFilter");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public Filter get() {
    return module.provideFilter();
  }
}
