/*
 * A Dagger binding supplies the InformationStepPresenter by passing seven dependencies to the
 * module's provideInformationStepPresenter. attach looks up the Application, Session and EventBus,
 * which are bound outside this module, along with the information page, location interactor, byte
 * cache and product model. Of these, the page, cache and model come from this module as
 * singletons. The presenter itself is unscoped, so each injection gets a new one, but every one of
 * them shares the same page fragment, cache and model.
 */
package com.bririno.modules.products.operations.create;

import android.app.Application;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.location.FindCurrentLocationInteractor;
import com.bririno.io.cache.ByteArrayLruCache;
import com.bririno.modules.products.operations.common.CommonProductModel;
import com.bririno.modules.products.operations.common.information.InformationStepPresenter;
import com.bririno.modules.products.operations.common.information.InformationStepWizardPage;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link ProvidesBinding @Provides} method's binding.
 */
public final class CreateProductModule$$ModuleAdapter$ProvideInformationStepPresenterProvidesAdapter extends ProvidesBinding<InformationStepPresenter>
    implements Provider<InformationStepPresenter> {
  private final CreateProductModule module;
  private Binding<Application> application;
  private Binding<Session> session;
  private Binding<EventBus> bus;
  private Binding<InformationStepWizardPage> createInformationStepWizardPage;
  private Binding<FindCurrentLocationInteractor> findCurrentLocationInteractor;
  /**
   * This resolves to the singleton cache that provideByteLruCache clears when it creates it. Every
   * presenter built here therefore shares one cache that starts out empty.
   */
  private Binding<ByteArrayLruCache> lruCache;
  /**
   * This is the same CommonProductModel instance the create presenter gets, so edits made through
   * either presenter are seen by both.
   */
  private Binding<CommonProductModel> createProductModel;

  public CreateProductModule$$ModuleAdapter$ProvideInformationStepPresenterProvidesAdapter(
      CreateProductModule module) {
    // The false argument means this binding is not a singleton, so it builds a fresh presenter on
    // each request.
    super("com.bririno.modules.products.operations.common.information.InformationStepPresenter", false, "com.bririno.modules.products.operations.create.CreateProductModule", "provideInformationStepPresenter");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    application = (Binding<Application>) linker.requestBinding("android.app.Application", CreateProductModule.class, getClass().getClassLoader());
    session = (Binding<Session>) linker.requestBinding("com.bririno.commons.Session", CreateProductModule.class, getClass().getClassLoader());
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", CreateProductModule.class, getClass().getClassLoader());
    // Only this page's fragment is passed on, so the presenter works with the fragment instance
    // the Wizard holds.
    createInformationStepWizardPage = (Binding<InformationStepWizardPage>) linker.requestBinding("com.bririno.modules.products.operations.common.information.InformationStepWizardPage", CreateProductModule.class, getClass().getClassLoader());
    findCurrentLocationInteractor = (Binding<FindCurrentLocationInteractor>) linker.requestBinding("com.bririno.core.interactors.location.FindCurrentLocationInteractor", CreateProductModule.class, getClass().getClassLoader());
    lruCache = (Binding<ByteArrayLruCache>) linker.requestBinding("com.bririno.io.cache.ByteArrayLruCache", CreateProductModule.class, getClass().getClassLoader());
    // This uses the CommonProductModel key, the same one that provideModel is registered under.
    createProductModel = (Binding<CommonProductModel>) linker.requestBinding("com.bririno.modules.products.operations.common.CommonProductModel", CreateProductModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // This set matches the seven bindings requested in attach. Keep the two lists in step when
    // dependencies change.
    getBindings.add(application);
    getBindings.add(session);
    getBindings.add(bus);
    getBindings.add(createInformationStepWizardPage);
    getBindings.add(findCurrentLocationInteractor);
    getBindings.add(lruCache);
    getBindings.add(createProductModel);
  }

  @Override
  public InformationStepPresenter get() {
    // The argument order is positional and must match provideInformationStepPresenter:
    // application, session, bus, page, interactor, cache, model.
    return module.provideInformationStepPresenter(application.get(), session.get(), bus.get(), createInformationStepWizardPage.get(), findCurrentLocationInteractor.get(), lruCache.get(), createProductModel.get());
  }
}
