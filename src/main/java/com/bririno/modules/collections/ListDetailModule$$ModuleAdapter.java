/*
 * Describes ListDetailModule to Dagger: it may inject ListDetailActivity members, has no static
 * injections and no includes, and contributes a single binding, the presenter provider built
 * around the given module instance.
 */
package com.bririno.modules.collections;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class ListDetailModule$$ModuleAdapter extends ModuleAdapter<ListDetailModule> {
  private static final String[] INJECTS = { "members/com.bririno.modules.collections.ListDetailActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public ListDetailModule$$ModuleAdapter() {
    super(ListDetailModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup map, ListDetailModule module) {
    map.contributeProvidesBinding("com.bririno.modules.collections.ListDetailPresenter", new ListDetailModule$$ModuleAdapter$ProvideListDetailPresenterProvidesAdapter(module));
  }
}
