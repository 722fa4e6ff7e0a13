package com.bririno.modules.groups.all;

import com.bririno.ui.ActivityModule;
import dagger.Module;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manager of modules and provides type-safe access to their {@link dagger.Provides} methods for AllGroupsModule.
 */
public final class AllGroupsModule$$ModuleAdapter extends ModuleAdapter<AllGroupsModule> {
  private static final String[] INJECTS = { "members/com.bririno.modules.groups.all.AllGroupsActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public AllGroupsModule$$ModuleAdapter() {
    super(AllGroupsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override public AllGroupsModule newModule() {
    return new AllGroupsModule();
  }

  @Override public void getBindings(BindingsGroup map, AllGroupsModule module) {
  }
}
