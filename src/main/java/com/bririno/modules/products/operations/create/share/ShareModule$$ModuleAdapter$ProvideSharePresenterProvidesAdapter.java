/*
 * Supplies SharePresenter instances to a Dagger 1 object graph by wrapping
 * ShareModule.provideSharePresenter. The linker first calls attach, which looks up a binding for
 * each of the twelve parameter types by its fully qualified name. getDependencies then reports
 * those same bindings so the graph can link and check them. Finally, get asks each binding for a
 * value and passes the values to the module method in parameter order. attach must run before
 * getDependencies or get, because every binding field stays null until then.
 */
package com.bririno.modules.products.operations.create.share;

import android.app.Application;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.auth.FacebookAuthInteractor;
import com.bririno.core.interactors.auth.TwitterAuthInteractor;
import com.bririno.core.interactors.errors.SendShareErrorInteractor;
import com.bririno.core.interactors.products.AutoPromotionInteractor;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.modules.products.operations.common.CommonProductModel;
import com.bririno.modules.social.AccountManager;
import com.bririno.persistence.DaoSession;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binding that resolves the dependencies of {@link ShareModule#provideSharePresenter} and calls it.
 */
public final class ShareModule$$ModuleAdapter$ProvideSharePresenterProvidesAdapter extends ProvidesBinding<SharePresenter> implements Provider<SharePresenter> {
  /**
   * The module instance whose provide method get calls; it carries the view that each presenter
   * built here is tied to.
   */
  private final ShareModule module;
  private Binding<EventBus> bus;
  private Binding<Session> session;
  private Binding<DaoSession> daoSession;
  private Binding<Application> application;
  private Binding<AnalyticsWrapper> analyticsWrapper;
  private Binding<AccountManager> accountManager;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<FacebookAuthInteractor> facebookAuthInteractor;
  private Binding<TwitterAuthInteractor> twitterAuthInteractor;
  private Binding<AutoPromotionInteractor> autoPromotionInteractor;
  private Binding<SendShareErrorInteractor> sendShareErrorInteractor;
  private Binding<CommonProductModel> model;

  public ShareModule$$ModuleAdapter$ProvideSharePresenterProvidesAdapter(ShareModule module) {
    // The arguments are the key of the provided type and false for not-singleton, so every get
    // builds a new presenter, followed by the module class and method name that identify where the
    // binding comes from.
    super("com.bririno.modules.products.operations.create.share.SharePresenter", false, "com.bririno.modules.products.operations.create.share.ShareModule", "provideSharePresenter");
    this.module = module;
    // Matches the module's library = true, so the graph does not flag this binding as unused when
    // nothing injects a SharePresenter directly.
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    // ShareModule.class is passed as the requester so the linker can name the module if a binding
    // is missing, and this class's loader is used to load the requested types.
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", ShareModule.class, getClass().getClassLoader());
    session = (Binding<Session>) linker.requestBinding("com.bririno.commons.Session", ShareModule.class, getClass().getClassLoader());
    daoSession = (Binding<DaoSession>) linker.requestBinding("com.bririno.persistence.DaoSession", ShareModule.class, getClass().getClassLoader());
    application = (Binding<Application>) linker.requestBinding("android.app.Application", ShareModule.class, getClass().getClassLoader());
    analyticsWrapper = (Binding<AnalyticsWrapper>) linker.requestBinding("com.bririno.io.ganalytics.AnalyticsWrapper", ShareModule.class, getClass().getClassLoader());
    accountManager = (Binding<AccountManager>) linker.requestBinding("com.bririno.modules.social.AccountManager", ShareModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.bririno.core.interactors.InteractorExecutor", ShareModule.class, getClass().getClassLoader());
    facebookAuthInteractor = (Binding<FacebookAuthInteractor>) linker.requestBinding("com.bririno.core.interactors.auth.FacebookAuthInteractor", ShareModule.class, getClass().getClassLoader());
    twitterAuthInteractor = (Binding<TwitterAuthInteractor>) linker.requestBinding("com.bririno.core.interactors.auth.TwitterAuthInteractor", ShareModule.class, getClass().getClassLoader());
    autoPromotionInteractor = (Binding<AutoPromotionInteractor>) linker.requestBinding("com.bririno.core.interactors.products.AutoPromotionInteractor", ShareModule.class, getClass().getClassLoader());
    sendShareErrorInteractor = (Binding<SendShareErrorInteractor>) linker.requestBinding("com.bririno.core.interactors.errors.SendShareErrorInteractor", ShareModule.class, getClass().getClassLoader());
    // The model is requested under the CommonProductModel key, but the module narrows it to
    // CreateProductModel, so the graph's binding for this key must supply that subtype.
    model = (Binding<CommonProductModel>) linker.requestBinding("com.bririno.modules.products.operations.common.CommonProductModel", ShareModule.class, getClass().getClassLoader());
  }

  /**
   * Only getBindings is filled, since the presenter comes from a method call rather than member
   * injection and needs no injectMembersBindings.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(session);
    getBindings.add(daoSession);
    getBindings.add(application);
    getBindings.add(analyticsWrapper);
    getBindings.add(accountManager);
    getBindings.add(interactorExecutor);
    getBindings.add(facebookAuthInteractor);
    getBindings.add(twitterAuthInteractor);
    getBindings.add(autoPromotionInteractor);
    getBindings.add(sendShareErrorInteractor);
    getBindings.add(model);
  }

  /**
   * The arguments are matched by position, so their order must follow the provide method's
   * parameter list exactly.
   */
  @Override public SharePresenter get() {
    return module.provideSharePresenter(bus.get(), session.get(), daoSession.get(), application.get(), analyticsWrapper.get(), accountManager.get(), interactorExecutor.get(), facebookAuthInteractor.get(), twitterAuthInteractor.get(), autoPromotionInteractor.get(), sendShareErrorInteractor.get(), model.get());
  }
}
