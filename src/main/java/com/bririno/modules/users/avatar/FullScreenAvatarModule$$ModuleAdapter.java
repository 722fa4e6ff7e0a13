/*
 * Describes FullScreenAvatarModule to Dagger at run time: it injects only
 * FullScreenAvatarActivity's members, has no static injections or included modules, and newModule
 * creates the module instance.
 */
package com.bririno.modules.users.avatar;

import dagger.internal.ModuleAdapter;

public final class FullScreenAvatarModule$$ModuleAdapter extends ModuleAdapter<FullScreenAvatarModule> {
  private static final String[] INJECTS = { "members/com.bririno.modules.users.avatar.FullScreenAvatarActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public FullScreenAvatarModule$$ModuleAdapter() {
    super(FullScreenAvatarModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }


  @Override public FullScreenAvatarModule newModule() {
    return new FullScreenAvatarModule();
  }
}
