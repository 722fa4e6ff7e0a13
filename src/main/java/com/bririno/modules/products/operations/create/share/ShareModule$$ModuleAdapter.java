/*
 * Registers ShareModule's one provides binding with a Dagger 1 graph and declares that the module
 * injects the members of ShareProductFragment. The super arguments repeat the @Module attributes:
 * no overrides, no includes, complete = false and library = true.
 */
package com.bririno.modules.products.operations.create.share;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * Adapter that registers the bindings provided by {@link ShareModule}.
 */
public final class ShareModule$$ModuleAdapter extends ModuleAdapter<ShareModule> {
  /**
   * The "members/" prefix marks a key for members injection rather than a provided instance.
   */
  private static final String[] INJECTS = { "members/com.bririno.modules.products.operations.create.share.ShareProductFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ShareModule$$ModuleAdapter() {
    super(ShareModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public void getBindings(BindingsGroup map, ShareModule module) {
    map.contributeProvidesBinding("com.bririno.modules.products.operations.create.share.SharePresenter", new ShareModule$$ModuleAdapter$ProvideSharePresenterProvidesAdapter(module));
  }
}
