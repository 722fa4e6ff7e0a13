/*
 * Registers GroupDetailModule with the Dagger 1 graph. It declares GroupDetailActivity as the one
 * type the module injects into, and it adds a single binding, the presenter factory, built around
 * the module instance the activity supplies.
 */
package com.bririno.modules.groups.detail;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.groups.GetGroupByIdInteractor;
import com.bririno.core.interactors.groups.GetProductsOfGroupInteractor;
import com.bririno.core.interactors.groups.SearchProductsOfGroupInteractor;
import com.bririno.core.interactors.groups.ToggleGroupFavInteractor;
import com.bririno.core.interactors.new_features.GetNewFeaturesInteractor;
import com.bririno.core.io.bririno_api.model.Group;
import com.bririno.core.io.gmapsstatic.GoogleMapStaticUpdater;
import com.bririno.io.intercom.IntercomWrapper;
import com.bririno.ui.ActivityModule;
import dagger.Module;
import dagger.Provides;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manager of modules and provides type-safe access to their {@link dagger.Provides} methods for GroupDetailModule.
 */
public final class GroupDetailModule$$ModuleAdapter extends ModuleAdapter<GroupDetailModule> {
  /**
   * The "members/" prefix is the key for injecting fields into GroupDetailActivity, as opposed to
   * constructing it.
   */
  private static final String[] INJECTS = { "members/com.bririno.modules.groups.detail.GroupDetailActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public GroupDetailModule$$ModuleAdapter() {
    // In order, the trailing flags mean: the module does not override other bindings, it is
    // complete, and it is a library module.
    super(GroupDetailModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override public void getBindings(BindingsGroup map, GroupDetailModule module) {
    // Each module instance gets its own adapter. As a result, the presenter always receives that
    // instance's view and group.
    map.contributeProvidesBinding("com.bririno.modules.groups.detail.GroupDetailPresenter", new GroupDetailModule$$ModuleAdapter$ProvideGroupDetailPresenterProvidesAdapter(module));
  }
}
