/*
 * Dagger 1 module for the product detail screen. It holds the product, tooltip flag and view given
 * at construction. provideProductDetailPresenter combines them with the injected event bus,
 * session, interactor executor, product and transaction interactors, and tracking and map wrappers
 * to build a ProductDetailPresenter. Being a library module added to ActivityModule's graph, it
 * takes the dependencies it does not provide from that graph.
 */
package com.bririno.modules.products.detail;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.products.DeleteProductInteractor;
import com.bririno.core.interactors.products.FlagProductStatusInteractor;
import com.bririno.core.interactors.products.FlagSoldProductInteractor;
import com.bririno.core.interactors.products.ReportProductSpamInteractor;
import com.bririno.core.interactors.products.ReportProductViewInteractor;
import com.bririno.core.interactors.transactions.CreateTransactionInteractor;
import com.bririno.core.io.gmapsstatic.GoogleMapStaticUpdater;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.io.intercom.IntercomWrapper;
import com.bririno.io.mixpanel.MixPanelWrapper;
import com.bririno.ui.ActivityModule;

import dagger.Module;
import dagger.Provides;

/**
 * addsTo makes this module extend a graph that already contains ActivityModule; injects limits
 * member injection to ProductDetailActivity.
 */
@Module(injects = ProductDetailActivity.class, library = true, addsTo = ActivityModule.class)
public class ProductDetailModule {

    /**
     * Set once per module, so every presenter this module builds gets the same product, flag and
     * view.
     */
    private final Product product;
    private final boolean needShowTooltip;
    private final ProductDetailView productDetailView;

    public ProductDetailModule(Product product, boolean needShowTooltip, ProductDetailView productDetailView) {
        this.product = product;
        this.needShowTooltip = needShowTooltip;
        this.productDetailView = productDetailView;
    }

    @Provides
    public ProductDetailPresenter provideProductDetailPresenter(EventBus bus, Session session, InteractorExecutor interactorExecutor,
                                                                ReportProductViewInteractor reportProductViewInteractor,
                                                                FlagProductStatusInteractor flagProductStatusInteractor,
                                                                ReportProductSpamInteractor reportProductSpamInteractor,
                                                                DeleteProductInteractor deleteProductInteractor,
                                                                CreateTransactionInteractor createTransactionInteractor,
                                                                FlagSoldProductInteractor flagSoldProductInteractor,
                                                                MixPanelWrapper mixPanelWrapper,
                                                                AnalyticsWrapper analyticsWrapper,
                                                                GoogleMapStaticUpdater mapStaticUpdater,
                                                                IntercomWrapper intercomWrapper) {

        // The presenter's argument order differs from this method's parameters: product goes
        // first, flagSoldProductInteractor comes before createTransactionInteractor, and
        // needShowTooltip and the view go last.
        return new ProductDetailPresenter(
                this.product,
                bus,
                session,
                interactorExecutor,
                reportProductViewInteractor,
                flagProductStatusInteractor,
                reportProductSpamInteractor,
                deleteProductInteractor,
                flagSoldProductInteractor,
                createTransactionInteractor,
                mixPanelWrapper,
                analyticsWrapper,
                mapStaticUpdater,
                intercomWrapper,
                needShowTooltip,
                this.productDetailView
        );
    }

}
