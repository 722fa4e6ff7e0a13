/*
 * Describes PaypalModule to Dagger. It lists PaypalActivity members as the one injection entry
 * point, with no static injections and no includes. It contributes a single PaypalPresenter
 * provider built around the given module instance.
 */
package com.bririno.modules.preferences.paypal;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class PaypalModule$$ModuleAdapter extends ModuleAdapter<PaypalModule> {
  private static final String[] INJECTS = { "members/com.bririno.modules.preferences.paypal.PaypalActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public PaypalModule$$ModuleAdapter() {
    // The flags mark the module as not overriding, complete and library.
    super(com.bririno.modules.preferences.paypal.PaypalModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup map, PaypalModule module) {
    map.contributeProvidesBinding("com.bririno.modules.preferences.paypal.PaypalPresenter", new PaypalModule$$ModuleAdapter$ProvidePaypalPresenterProvidesAdapter(module));
  }
}
