/*
 * Registers LoginModule with the Dagger 1 graph. It declares LoginDialogFragment as the one type
 * the module injects into, and adds two bindings built around the module instance: the view and
 * the argument Bundle.
 */
package com.bririno.modules.login;

import android.os.Bundle;
import com.bririno.data.BririnoModule;
import dagger.Module;
import dagger.Provides;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manager of modules and provides type-safe access to their {@link dagger.Provides} methods for LoginModule.
 */
public final class LoginModule$$ModuleAdapter extends ModuleAdapter<LoginModule> {
  /**
   * The members key means that LoginDialogFragment's fields, such as its presenter, are injected
   * rather than the fragment being constructed.
   */
  private static final String[] INJECTS = { "members/com.bririno.modules.login.LoginDialogFragment" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public LoginModule$$ModuleAdapter() {
    super(LoginModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override public void getBindings(BindingsGroup map, LoginModule module) {
    // Both bindings wrap the same module instance, so the view and the arguments always belong to
    // one dialog.
    map.contributeProvidesBinding("com.bririno.modules.login.LoginView", new LoginModule$$ModuleAdapter$ProvideViewProvidesAdapter(module));
    map.contributeProvidesBinding("android.os.Bundle", new LoginModule$$ModuleAdapter$ProvideParamsProvidesAdapter(module));
  }
}
