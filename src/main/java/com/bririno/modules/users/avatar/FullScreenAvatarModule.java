/*
 * Empty Dagger module that lets FullScreenAvatarActivity be injected from the BririnoModule graph.
 */
package com.bririno.modules.users.avatar;

import com.bririno.data.BririnoModule;

@dagger.Module(injects = FullScreenAvatarActivity.class, addsTo = BririnoModule.class, library = true)
public class FullScreenAvatarModule {
}
