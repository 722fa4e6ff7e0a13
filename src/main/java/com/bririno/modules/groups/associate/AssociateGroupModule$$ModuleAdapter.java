package com.bririno.modules.groups.associate;

import com.bririno.ui.ActivityModule;
import dagger.Module;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manager of modules and provides type-safe access to their {@link dagger.Provides} methods for AssociateGroupModule.
 */
public final class AssociateGroupModule$$ModuleAdapter extends ModuleAdapter<AssociateGroupModule> {
  /**
   * The "members/" key allows field injection of AssociateGroupActivity, as the module's injects
   * entry declares.
   */
  private static final String[] INJECTS = { "members/com.bririno.modules.groups.associate.AssociateGroupActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public AssociateGroupModule$$ModuleAdapter() {
    // The flags follow the @Module: not overriding, complete, and library.
    super(AssociateGroupModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override public AssociateGroupModule newModule() {
    return new AssociateGroupModule();
  }

  /**
   * Adds nothing, because the module has no provider methods.
   */
  @Override public void getBindings(BindingsGroup map, AssociateGroupModule module) {
  }
}
