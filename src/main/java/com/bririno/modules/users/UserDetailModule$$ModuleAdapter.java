/*
 * Registers UserDetailModule's one provide method with Dagger's graph and declares what the module
 * injects. The constructor passes the module's annotation data to ModuleAdapter. getBindings is
 * then called with a module instance and adds a single ProvidesBinding keyed by the presenter's
 * class name. That way any request for UserDetailPresenter in this graph reaches
 * provideUserDetailPresenter.
 */
package com.bririno.modules.users;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.products.GetProductsInteractor;
import com.bririno.core.interactors.users.EndorseUserInteractor;
import com.bririno.core.interactors.users.GetUserRelationsInteractor;
import com.bririno.core.io.bririno_api.model.User;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.ui.ActivityModule;
import dagger.Module;
import dagger.Provides;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manager of modules and provides type-safe access to their {@link dagger.Provides} methods for UserDetailModule.
 */
public final class UserDetailModule$$ModuleAdapter extends ModuleAdapter<UserDetailModule> {
  /**
   * The members/ prefix asks for field injection into UserDetailActivity, which matches the
   * module's injects attribute.
   */
  private static final String[] INJECTS = { "members/com.bririno.modules.users.UserDetailActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public UserDetailModule$$ModuleAdapter() {
    // Arguments follow the module annotation in order: no static injections, overrides false, no
    // includes, complete true and library true.
    super(UserDetailModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override public void getBindings(BindingsGroup map, UserDetailModule module) {
    map.contributeProvidesBinding("com.bririno.modules.users.UserDetailPresenter", new UserDetailModule$$ModuleAdapter$ProvideUserDetailPresenterProvidesAdapter(module));
  }
}
