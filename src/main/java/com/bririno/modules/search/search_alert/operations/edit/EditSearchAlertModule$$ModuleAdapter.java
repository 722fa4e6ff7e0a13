/*
 * Describes EditSearchAlertModule to the graph: which members it may inject and which provide
 * bindings it contributes, each tied to the given module instance.
 */
package com.bririno.modules.search.search_alert.operations.edit;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for EditSearchAlertModule.
 */
public final class EditSearchAlertModule$$ModuleAdapter extends ModuleAdapter<EditSearchAlertModule> {
  private static final String[] INJECTS = { "members/com.bririno.modules.search.search_alert.operations.edit.EditSearchAlertActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public EditSearchAlertModule$$ModuleAdapter() {
    // The arguments after the includes mark the module as complete and as a library; the false
    // before them says it overrides nothing.
    super(EditSearchAlertModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup map, EditSearchAlertModule module) {
    // These keys must equal the ones consumers request, such as the activity adapter's presenter
    // key, or those lookups find no binding.
    map.contributeProvidesBinding("com.bririno.modules.search.SearchTextComposer", new EditSearchAlertModule$$ModuleAdapter$ProvideSearchTextComposerProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.modules.search.search_alert.operations.edit.EditSearchAlertPresenter", new EditSearchAlertModule$$ModuleAdapter$ProvideEditSearchAlertPresenterProvidesAdapter(module));
  }
}
