/*
 * Supplies the SearchTextComposer from the module's provide method, with the application as its
 * single dependency, resolved in attach.
 */
package com.bririno.modules.search.search_alert.operations.edit;

import com.bririno.BririnoApplication;
import com.bririno.modules.search.SearchTextComposer;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<SearchTextComposer>} created from a {@code @Provides} method
 * in a module.
 */
public final class EditSearchAlertModule$$ModuleAdapter$ProvideSearchTextComposerProvidesAdapter extends ProvidesBinding<SearchTextComposer> implements Provider<SearchTextComposer> {
  private final EditSearchAlertModule module;
  private Binding<BririnoApplication> app;

  public EditSearchAlertModule$$ModuleAdapter$ProvideSearchTextComposerProvidesAdapter(EditSearchAlertModule module) {
    // true marks the binding singleton, in line with @Singleton on the provide method, so the
    // graph reuses one composer; refreshUi's setCurrency therefore changes state that every holder
    // of this composer sees.
    super("com.bririno.modules.search.SearchTextComposer", true, "com.bririno.modules.search.search_alert.operations.edit.EditSearchAlertModule", "provideSearchTextComposer");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    // The application comes from the parent graph that BririnoModule supplies.
    app = (Binding<BririnoApplication>) linker.requestBinding("com.bririno.BririnoApplication", EditSearchAlertModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(app);
  }

  @Override
  public SearchTextComposer get() {
    return module.provideSearchTextComposer(app.get());
  }
}
