/*
 * Dagger 1 binding that builds MyPurchasesPresenter through
 * MyPurchasesModule.provideMyPurchasesPresenter. attach resolves the four parameter bindings by
 * key through the linker, and getDependencies reports them to the graph. get reads each dependency
 * and calls the module method, which creates a new presenter on every call.
 */
package com.bririno.modules.preferences.my_purchases;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.products.GetMyPurchasesInteractor;
import com.bririno.ui.ActivityModule;
import dagger.Module;
import dagger.Provides;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link ProvidesBinding} which implements {@link javax.inject.Provider} for MyPurchasesModule.provideMyPurchasesPresenter.
 */
public final class MyPurchasesModule$$ModuleAdapter$ProvideMyPurchasesPresenterProvidesAdapter extends ProvidesBinding<MyPurchasesPresenter> implements Provider<MyPurchasesPresenter> {
  /**
   * The module instance this binding was created for; get calls its method so the presenter
   * receives that module's view.
   */
  private final MyPurchasesModule module;
  private Binding<EventBus> bus;
  private Binding<Session> session;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<GetMyPurchasesInteractor> getMyPurchasesInteractor;

  public MyPurchasesModule$$ModuleAdapter$ProvideMyPurchasesPresenterProvidesAdapter(MyPurchasesModule module) {
    super("com.bririno.modules.preferences.my_purchases.MyPurchasesPresenter", false, "com.bririno.modules.preferences.my_purchases.MyPurchasesModule", "provideMyPurchasesPresenter");
    this.module = module;
    // Matches library = true on the module, so Dagger doesn't report this binding as unused.
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Keys are fully qualified class names. attach must run before get, which dereferences these
    // fields.
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", MyPurchasesModule.class, getClass().getClassLoader());
    session = (Binding<Session>) linker.requestBinding("com.bririno.commons.Session", MyPurchasesModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.bririno.core.interactors.InteractorExecutor", MyPurchasesModule.class, getClass().getClassLoader());
    getMyPurchasesInteractor = (Binding<GetMyPurchasesInteractor>) linker.requestBinding("com.bririno.core.interactors.products.GetMyPurchasesInteractor", MyPurchasesModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(session);
    getBindings.add(interactorExecutor);
    getBindings.add(getMyPurchasesInteractor);
  }

  @Override public MyPurchasesPresenter get() {
    // Arguments follow the order of the module method's parameters.
    return module.provideMyPurchasesPresenter(bus.get(), session.get(), interactorExecutor.get(), getMyPurchasesInteractor.get());
  }
}
