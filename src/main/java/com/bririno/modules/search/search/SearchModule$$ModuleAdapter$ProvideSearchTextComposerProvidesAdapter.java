/*
 * Supplies SearchTextComposer to a Dagger 1 graph. attach asks the linker for the
 * BririnoApplication binding, getDependencies reports that binding so the graph can check and link
 * it, and get passes the resolved application to SearchModule.provideSearchTextComposer.
 */
package com.bririno.modules.search.search;

import com.bririno.BririnoApplication;
import com.bririno.modules.search.SearchTextComposer;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class SearchModule$$ModuleAdapter$ProvideSearchTextComposerProvidesAdapter extends ProvidesBinding<SearchTextComposer> implements Provider<SearchTextComposer> {
  private Binding<BririnoApplication> app;
  private final SearchModule module;

  public SearchModule$$ModuleAdapter$ProvideSearchTextComposerProvidesAdapter(SearchModule module) {
    // The true flag marks the binding singleton, so the composer is built once per graph.
    super("com.bririno.modules.search.SearchTextComposer", true, "com.bririno.modules.search.search.SearchModule", "provideSearchTextComposer");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    app = (Binding<BririnoApplication>) linker.requestBinding("com.bririno.BririnoApplication", SearchModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(app);
  }

  @Override
  public SearchTextComposer get() {
    // Valid only after attach has run; before that app is still null.
    return module.provideSearchTextComposer(app.get());
  }
}
