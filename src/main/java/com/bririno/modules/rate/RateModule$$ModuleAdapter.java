/*
 * Describes RateModule to Dagger 1. It declares that the module injects RateDialogFragment
 * members, lists no static injections or includes, and creates the module through newModule.
 */
package com.bririno.modules.rate;

import dagger.internal.ModuleAdapter;

public final class RateModule$$ModuleAdapter extends ModuleAdapter<RateModule> {
  private static final String[] INJECTS = { "members/com.bririno.modules.rate.RateDialogFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public RateModule$$ModuleAdapter() {
    super(RateModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public RateModule newModule() {
    return new RateModule();
  }
}
