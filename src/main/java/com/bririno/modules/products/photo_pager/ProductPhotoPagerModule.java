/*
 * Dagger module created per activity with the product, the start page and the view. It supplies
 * the presenter built from them plus an AnalyticsWrapper taken from the graph it extends.
 */
package com.bririno.modules.products.photo_pager;

import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.data.BririnoModule;
import com.bririno.io.ganalytics.AnalyticsWrapper;

import dagger.Module;
import dagger.Provides;

/**
 * addsTo means AnalyticsWrapper is resolved from BririnoModule's graph, which this module extends.
 */
@Module(library = true, injects = ProductPhotoPagerActivity.class,addsTo = BririnoModule.class)
public class ProductPhotoPagerModule
{
    private Product product;
    private int selectedPage;
    private ProductPhotoPagerView productPhotoPagerView;

    public ProductPhotoPagerModule(Product product, int selectedPage, ProductPhotoPagerView productPhotoPagerView)
    {
        this.product = product;
        this.selectedPage = selectedPage;
        this.productPhotoPagerView = productPhotoPagerView;
    }

    @Provides
    ProductPhotoPagerPresenter provideProductPhotoPagerPresenter(AnalyticsWrapper analyticsWrapper)
    {
        // The provider is not marked singleton, so each request builds a new presenter over the
        // same product and view.
        return new ProductPhotoPagerPresenter(product,selectedPage, analyticsWrapper, productPhotoPagerView);
    }
}
