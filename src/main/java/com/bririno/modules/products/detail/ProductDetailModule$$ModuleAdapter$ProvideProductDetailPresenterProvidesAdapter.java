/*
 * Provides ProductDetailPresenter to a Dagger 1 object graph. attach asks the Linker for a binding
 * of each of the thirteen dependency types by class-name key, getDependencies reports those
 * bindings to the graph, and get resolves each one and calls the module's provide method with
 * them. attach has to run before get, since the binding fields stay null until then. The presenter
 * is declared non-singleton, so each get builds a new one.
 */
package com.bririno.modules.products.detail;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ProductDetailModule$$ModuleAdapter$ProvideProductDetailPresenterProvidesAdapter extends ProvidesBinding<com.bririno.modules.products.detail.ProductDetailPresenter> implements Provider<com.bririno.modules.products.detail.ProductDetailPresenter> {
  /**
   * Module instance whose provideProductDetailPresenter get calls; it carries the product, tooltip
   * flag and view.
   */
  private final com.bririno.modules.products.detail.ProductDetailModule module;
  /**
   * Assigned in attach; null before linking.
   */
  private Binding<com.bririno.core.domain.EventBus> bus;
  private Binding<com.bririno.commons.Session> session;
  private Binding<com.bririno.core.interactors.InteractorExecutor> interactorExecutor;
  private Binding<com.bririno.core.interactors.products.ReportProductViewInteractor> reportProductViewInteractor;
  private Binding<com.bririno.core.interactors.products.FlagProductStatusInteractor> flagProductStatusInteractor;
  private Binding<com.bririno.core.interactors.products.ReportProductSpamInteractor> reportProductSpamInteractor;
  private Binding<com.bririno.core.interactors.products.DeleteProductInteractor> deleteProductInteractor;
  private Binding<com.bririno.core.interactors.transactions.CreateTransactionInteractor> createTransactionInteractor;
  private Binding<com.bririno.core.interactors.products.FlagSoldProductInteractor> flagSoldProductInteractor;
  private Binding<com.bririno.io.mixpanel.MixPanelWrapper> mixPanelWrapper;
  private Binding<com.bririno.io.ganalytics.AnalyticsWrapper> analyticsWrapper;
  private Binding<com.bririno.core.io.gmapsstatic.GoogleMapStaticUpdater> mapStaticUpdater;
  private Binding<com.bririno.io.intercom.IntercomWrapper> intercomWrapper;

  public ProductDetailModule$$ModuleAdapter$ProvideProductDetailPresenterProvidesAdapter(com.bririno.modules.products.detail.ProductDetailModule module) {
    // Key is the presenter's full class name; false marks it non-singleton, and the module and
    // method names identify the source of the binding.
    super("com.bririno.modules.products.detail.ProductDetailPresenter", false, "com.bririno.modules.products.detail.ProductDetailModule", "provideProductDetailPresenter");
    this.module = module;
    // Matches library = true on the module, so Dagger does not treat an unused binding as an
    // error.
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // ProductDetailModule.class is passed as the class requiring the binding, and the adapter's
    // class loader is used to find it.
    bus = (Binding<com.bririno.core.domain.EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", com.bririno.modules.products.detail.ProductDetailModule.class, getClass().getClassLoader());
    session = (Binding<com.bririno.commons.Session>) linker.requestBinding("com.bririno.commons.Session", com.bririno.modules.products.detail.ProductDetailModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<com.bririno.core.interactors.InteractorExecutor>) linker.requestBinding("com.bririno.core.interactors.InteractorExecutor", com.bririno.modules.products.detail.ProductDetailModule.class, getClass().getClassLoader());
    reportProductViewInteractor = (Binding<com.bririno.core.interactors.products.ReportProductViewInteractor>) linker.requestBinding("com.bririno.core.interactors.products.ReportProductViewInteractor", com.bririno.modules.products.detail.ProductDetailModule.class, getClass().getClassLoader());
    flagProductStatusInteractor = (Binding<com.bririno.core.interactors.products.FlagProductStatusInteractor>) linker.requestBinding("com.bririno.core.interactors.products.FlagProductStatusInteractor", com.bririno.modules.products.detail.ProductDetailModule.class, getClass().getClassLoader());
    reportProductSpamInteractor = (Binding<com.bririno.core.interactors.products.ReportProductSpamInteractor>) linker.requestBinding("com.bririno.core.interactors.products.ReportProductSpamInteractor", com.bririno.modules.products.detail.ProductDetailModule.class, getClass().getClassLoader());
    deleteProductInteractor = (Binding<com.bririno.core.interactors.products.DeleteProductInteractor>) linker.requestBinding("com.bririno.core.interactors.products.DeleteProductInteractor", com.bririno.modules.products.detail.ProductDetailModule.class, getClass().getClassLoader());
    createTransactionInteractor = (Binding<com.bririno.core.interactors.transactions.CreateTransactionInteractor>) linker.requestBinding("com.bririno.core.interactors.transactions.CreateTransactionInteractor", com.bririno.modules.products.detail.ProductDetailModule.class, getClass().getClassLoader());
    flagSoldProductInteractor = (Binding<com.bririno.core.interactors.products.FlagSoldProductInteractor>) linker.requestBinding("com.bririno.core.interactors.products.FlagSoldProductInteractor", com.bririno.modules.products.detail.ProductDetailModule.class, getClass().getClassLoader());
    mixPanelWrapper = (Binding<com.bririno.io.mixpanel.MixPanelWrapper>) linker.requestBinding("com.bririno.io.mixpanel.MixPanelWrapper", com.bririno.modules.products.detail.ProductDetailModule.class, getClass().getClassLoader());
    analyticsWrapper = (Binding<com.bririno.io.ganalytics.AnalyticsWrapper>) linker.requestBinding("com.bririno.io.ganalytics.AnalyticsWrapper", com.bririno.modules.products.detail.ProductDetailModule.class, getClass().getClassLoader());
    mapStaticUpdater = (Binding<com.bririno.core.io.gmapsstatic.GoogleMapStaticUpdater>) linker.requestBinding("com.bririno.core.io.gmapsstatic.GoogleMapStaticUpdater", com.bririno.modules.products.detail.ProductDetailModule.class, getClass().getClassLoader());
    intercomWrapper = (Binding<com.bririno.io.intercom.IntercomWrapper>) linker.requestBinding("com.bririno.io.intercom.IntercomWrapper", com.bririno.modules.products.detail.ProductDetailModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All thirteen are needed to call get, and none go into injectMembersBindings because the
    // presenter is built by a method call rather than field injection.
    getBindings.add(bus);
    getBindings.add(session);
    getBindings.add(interactorExecutor);
    getBindings.add(reportProductViewInteractor);
    getBindings.add(flagProductStatusInteractor);
    getBindings.add(reportProductSpamInteractor);
    getBindings.add(deleteProductInteractor);
    getBindings.add(createTransactionInteractor);
    getBindings.add(flagSoldProductInteractor);
    getBindings.add(mixPanelWrapper);
    getBindings.add(analyticsWrapper);
    getBindings.add(mapStaticUpdater);
    getBindings.add(intercomWrapper);
  }

  @Override
  public com.bririno.modules.products.detail.ProductDetailPresenter get() {
    // Arguments follow the provide method's parameter order, so createTransactionInteractor comes
    // before flagSoldProductInteractor here.
    return module.provideProductDetailPresenter(bus.get(), session.get(), interactorExecutor.get(), reportProductViewInteractor.get(), flagProductStatusInteractor.get(), reportProductSpamInteractor.get(), deleteProductInteractor.get(), createTransactionInteractor.get(), flagSoldProductInteractor.get(), mixPanelWrapper.get(), analyticsWrapper.get(), mapStaticUpdater.get(), intercomWrapper.get());
  }
}
