package com.bririno.ui;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * Registers ActivityModule's only binding, the activity the graph was built for. It injects
 * nothing itself; the screen modules added to it list their own injects.
 */
public final class ActivityModule$$ModuleAdapter extends ModuleAdapter<ActivityModule> {
  /**
   * No injects, static injections or includes: the module only contributes its one binding.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ActivityModule$$ModuleAdapter() {
    // The flags mirror complete = false and library = true on ActivityModule.
    super(ActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public void getBindings(BindingsGroup bindings, ActivityModule module) {
    // The key has to be the same string the provides adapter passes to its superclass, or lookups
    // by it will not find this binding.
    bindings.contributeProvidesBinding("android.support.v7.app.ActionBarActivity",
        new ActivityModule$$ModuleAdapter$ProvideActivityProvidesAdapter(module));
  }
}
