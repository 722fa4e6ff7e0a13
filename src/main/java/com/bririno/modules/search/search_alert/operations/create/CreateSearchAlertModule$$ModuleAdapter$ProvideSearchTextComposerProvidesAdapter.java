/*
 * Exposes the module's SearchTextComposer provider to the Dagger 1 graph; attach resolves the
 * application binding, getDependencies reports it, and get() passes the application to the module
 * method.
 */
package com.bririno.modules.search.search_alert.operations.create;

import com.bririno.BririnoApplication;
import com.bririno.modules.search.SearchTextComposer;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class CreateSearchAlertModule$$ModuleAdapter$ProvideSearchTextComposerProvidesAdapter extends ProvidesBinding<com.bririno.modules.search.SearchTextComposer> implements Provider<com.bririno.modules.search.SearchTextComposer> {
  private final CreateSearchAlertModule module;
  private Binding<BririnoApplication> app;

  public CreateSearchAlertModule$$ModuleAdapter$ProvideSearchTextComposerProvidesAdapter(CreateSearchAlertModule module) {
    // true marks this binding as a singleton, matching @Singleton on the module method, so the
    // graph builds one composer and reuses it.
    super("com.bririno.modules.search.SearchTextComposer", true, "com.bririno.modules.search.search_alert.operations.create.CreateSearchAlertModule", "provideSearchTextComposer");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    app = (Binding<BririnoApplication>) linker.requestBinding("com.bririno.BririnoApplication", CreateSearchAlertModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(app);
  }

  /**
   * Only valid after attach, since app is null until then.
   */
  @Override public com.bririno.modules.search.SearchTextComposer get() {
    return module.provideSearchTextComposer(app.get());
  }
}
