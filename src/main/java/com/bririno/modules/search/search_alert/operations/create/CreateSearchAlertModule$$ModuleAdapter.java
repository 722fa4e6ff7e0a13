/*
 * Describes CreateSearchAlertModule to Dagger 1: which classes it can inject, its flags, and which
 * provider bindings it adds. getBindings registers one adapter per @Provides method, each sharing
 * the same module instance.
 */
package com.bririno.modules.search.search_alert.operations.create;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for CreateSearchAlertModule.
 */
public final class CreateSearchAlertModule$$ModuleAdapter extends ModuleAdapter<CreateSearchAlertModule> {
  /**
   * The "members/" prefix is the key form for injecting fields of CreateSearchAlertActivity rather
   * than providing an instance of it.
   */
  private static final String[] INJECTS = { "members/com.bririno.modules.search.search_alert.operations.create.CreateSearchAlertActivity", };

  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public CreateSearchAlertModule$$ModuleAdapter() {
    // The positional flags are overrides = false, complete = true and library = true; the empty
    // arrays mean no static injections and no included modules.
    super(com.bririno.modules.search.search_alert.operations.create.CreateSearchAlertModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true
    );
  }

  @Override
  public void getBindings(BindingsGroup map, CreateSearchAlertModule module) {
    // Both adapters receive this same module object, so the presenter adapter reads the module's
    // searchAlarm and searchAlertView state through it.
    map.contributeProvidesBinding("com.bririno.modules.search.SearchTextComposer", new CreateSearchAlertModule$$ModuleAdapter$ProvideSearchTextComposerProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.modules.search.search_alert.operations.create.CreateSearchAlertPresenter", new CreateSearchAlertModule$$ModuleAdapter$ProvideCreateSearchAlarmPresenterProvidesAdapter(module));
  }
}
