/*
 * Describes GcmModule to Dagger 1 so that GcmBroadcastReceiver's members can be injected; the
 * module contributes no bindings of its own.
 */
package com.bririno.modules.gcm;

import com.bririno.data.BririnoModule;
import dagger.Module;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manager of modules and provides type-safe access to their {@link dagger.Provides} methods for GcmModule.
 */
public final class GcmModule$$ModuleAdapter extends ModuleAdapter<GcmModule> {
  private static final String[] INJECTS = { "members/com.bririno.modules.gcm.GcmBroadcastReceiver" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public GcmModule$$ModuleAdapter() {
    // The flags read as not overriding, incomplete and library, matching complete = false. That
    // setting lets the module rely on the parent graph for the receiver's PushManager.
    super(GcmModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public GcmModule newModule() {
    return new GcmModule();
  }

  @Override public void getBindings(BindingsGroup map, GcmModule module) {
  }
}
