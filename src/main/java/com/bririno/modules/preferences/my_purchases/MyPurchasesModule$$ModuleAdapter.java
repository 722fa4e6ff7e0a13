/*
 * Dagger 1 adapter for MyPurchasesModule. It names MyPurchasesActivity as the members-injection
 * entry point. In getBindings it contributes the presenter binding, keyed by the presenter's class
 * name.
 */
package com.bririno.modules.preferences.my_purchases;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.products.GetMyPurchasesInteractor;
import com.bririno.ui.ActivityModule;
import dagger.Module;
import dagger.Provides;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manager of modules and provides type-safe access to their {@link dagger.Provides} methods for MyPurchasesModule.
 */
public final class MyPurchasesModule$$ModuleAdapter extends ModuleAdapter<MyPurchasesModule> {
  /**
   * Key for injecting MyPurchasesActivity's fields, such as the presenter and Picasso.
   */
  private static final String[] INJECTS = { "members/com.bririno.modules.preferences.my_purchases.MyPurchasesActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public MyPurchasesModule$$ModuleAdapter() {
    super(MyPurchasesModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override public void getBindings(BindingsGroup map, MyPurchasesModule module) {
    // A binding is created for the given module instance, so the view that module captured is the
    // one its presenters receive.
    map.contributeProvidesBinding("com.bririno.modules.preferences.my_purchases.MyPurchasesPresenter", new MyPurchasesModule$$ModuleAdapter$ProvideMyPurchasesPresenterProvidesAdapter(module));
  }
}
