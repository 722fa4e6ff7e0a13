/*
 * A Dagger binding supplies the AbstractProductPresenter for product creation by handing fourteen
 * dependencies to the module's provideCreateProductPresenter. attach looks up each dependency by
 * its key. getDependencies reports the same fourteen for graph validation, and get resolves each
 * one and passes them on in a fixed order. The model and the information page are shared
 * singletons from this module. The interactors, trackers, event bus and Application come from
 * outside it.
 */
package com.bririno.modules.products.operations.create;

import android.app.Application;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.location.FindCurrentLocationInteractor;
import com.bririno.core.interactors.products.CreateProductInteractor;
import com.bririno.core.interactors.products.CreateProductPicturesInteractor;
import com.bririno.io.adwords.AdwordsTracker;
import com.bririno.io.appsflyer.AppsFlyerTracker;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.io.intercom.IntercomWrapper;
import com.bririno.io.mixpanel.MixPanelWrapper;
import com.bririno.modules.products.operations.common.CommonProductModel;
import com.bririno.modules.products.operations.common.information.AbstractProductPresenter;
import com.bririno.modules.products.operations.common.information.InformationStepWizardPage;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link ProvidesBinding @Provides} method's binding.
 */
public final class CreateProductModule$$ModuleAdapter$ProvideCreateProductPresenterProvidesAdapter extends ProvidesBinding<AbstractProductPresenter>
    implements Provider<AbstractProductPresenter> {
  /**
   * Each field below holds a linked binding, not a value, so get fetches a value from every
   * binding on each call.
   */
  private final CreateProductModule module;
  private Binding<Application> app;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<EventBus> bus;
  private Binding<CommonProductModel> model;
  private Binding<MixPanelWrapper> mixPanelWrapper;
  private Binding<AnalyticsWrapper> analyticsWrapper;
  private Binding<IntercomWrapper> intercomWrapper;
  private Binding<AdwordsTracker> adwordsTracker;
  private Binding<CreateProductPicturesInteractor> createProductPicturesInteractor;
  private Binding<FindCurrentLocationInteractor> findCurrentLocationInteractor;
  private Binding<CreateProductInteractor> createProductInteractor;
  private Binding<InformationStepWizardPage> createInformationStepWizardPage;
  private Binding<AppsFlyerTracker> appsFlyerTracker;
  private Binding<String> amazonBucket;

  public CreateProductModule$$ModuleAdapter$ProvideCreateProductPresenterProvidesAdapter(
      CreateProductModule module) {
    // The false argument makes this binding unscoped, so each injection gets a new presenter. Its
    // model and information page are still the shared singleton instances.
    super("com.bririno.modules.products.operations.common.information.AbstractProductPresenter", false, "com.bririno.modules.products.operations.create.CreateProductModule", "provideCreateProductPresenter");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    // All fourteen lookups must happen here. If one were missing, its field would stay null and
    // get would throw a NullPointerException.
    app = (Binding<Application>) linker.requestBinding("android.app.Application", CreateProductModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.bririno.core.interactors.InteractorExecutor", CreateProductModule.class, getClass().getClassLoader());
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", CreateProductModule.class, getClass().getClassLoader());
    // This resolves to the singleton from provideModel. The module casts that value to
    // CreateProductModel, so it only works while that provider returns a CreateProductModel.
    model = (Binding<CommonProductModel>) linker.requestBinding("com.bririno.modules.products.operations.common.CommonProductModel", CreateProductModule.class, getClass().getClassLoader());
    mixPanelWrapper = (Binding<MixPanelWrapper>) linker.requestBinding("com.bririno.io.mixpanel.MixPanelWrapper", CreateProductModule.class, getClass().getClassLoader());
    analyticsWrapper = (Binding<AnalyticsWrapper>) linker.requestBinding("com.bririno.io.ganalytics.AnalyticsWrapper", CreateProductModule.class, getClass().getClassLoader());
    intercomWrapper = (Binding<IntercomWrapper>) linker.requestBinding("com.bririno.io.intercom.IntercomWrapper", CreateProductModule.class, getClass().getClassLoader());
    adwordsTracker = (Binding<AdwordsTracker>) linker.requestBinding("com.bririno.io.adwords.AdwordsTracker", CreateProductModule.class, getClass().getClassLoader());
    createProductPicturesInteractor = (Binding<CreateProductPicturesInteractor>) linker.requestBinding("com.bririno.core.interactors.products.CreateProductPicturesInteractor", CreateProductModule.class, getClass().getClassLoader());
    findCurrentLocationInteractor = (Binding<FindCurrentLocationInteractor>) linker.requestBinding("com.bririno.core.interactors.location.FindCurrentLocationInteractor", CreateProductModule.class, getClass().getClassLoader());
    createProductInteractor = (Binding<CreateProductInteractor>) linker.requestBinding("com.bririno.core.interactors.products.CreateProductInteractor", CreateProductModule.class, getClass().getClassLoader());
    // The presenter receives this page's fragment, not the page itself, so it shares that fragment
    // with the Wizard.
    createInformationStepWizardPage = (Binding<InformationStepWizardPage>) linker.requestBinding("com.bririno.modules.products.operations.common.information.InformationStepWizardPage", CreateProductModule.class, getClass().getClassLoader());
    appsFlyerTracker = (Binding<AppsFlyerTracker>) linker.requestBinding("com.bririno.io.appsflyer.AppsFlyerTracker", CreateProductModule.class, getClass().getClassLoader());
    // The key has the form "@qualifier()/type". Both the annotation and the type must match the
    // providing binding exactly.
    amazonBucket = (Binding<String>) linker.requestBinding("@com.bririno.data.AmazonBucketName()/java.lang.String", CreateProductModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Leaving any of these out would hide that dependency from graph validation, although get
    // would still call it.
    getBindings.add(app);
    getBindings.add(interactorExecutor);
    getBindings.add(bus);
    getBindings.add(model);
    getBindings.add(mixPanelWrapper);
    getBindings.add(analyticsWrapper);
    getBindings.add(intercomWrapper);
    getBindings.add(adwordsTracker);
    getBindings.add(createProductPicturesInteractor);
    getBindings.add(findCurrentLocationInteractor);
    getBindings.add(createProductInteractor);
    getBindings.add(createInformationStepWizardPage);
    getBindings.add(appsFlyerTracker);
    getBindings.add(amazonBucket);
  }

  @Override
  public AbstractProductPresenter get() {
    // Arguments are positional, so this order must match the parameter order of
    // provideCreateProductPresenter exactly. For example, swapping bus and model would not
    // compile, because the types differ.
    return module.provideCreateProductPresenter(app.get(), interactorExecutor.get(), bus.get(), model.get(), mixPanelWrapper.get(), analyticsWrapper.get(), intercomWrapper.get(), adwordsTracker.get(), createProductPicturesInteractor.get(), findCurrentLocationInteractor.get(), createProductInteractor.get(), createInformationStepWizardPage.get(), appsFlyerTracker.get(), amazonBucket.get());
  }
}
