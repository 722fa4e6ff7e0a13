/*
 * Presenter for the photo pager. On create it records an analytics trace, sets the product name as
 * the title and loads the pictures into the pager at the start page. onResume and onPause do
 * nothing.
 */
package com.bririno.modules.products.photo_pager;

import com.bririno.core.io.bririno_api.model.Picture;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.io.ganalytics.AnalyticsTraceId;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.ui.Presenter;

import java.util.ArrayList;

public class ProductPhotoPagerPresenter extends Presenter
{
    private final Product product;
    /**
     * Passed to initPager unchanged. Later page changes are tracked by the activity, not here.
     */
    private final int selectedPage;

    private final AnalyticsWrapper analyticsWrapper;
    private final ProductPhotoPagerView productPhotoPagerView;

    public ProductPhotoPagerPresenter(Product product, int selectedPage, AnalyticsWrapper analyticsWrapper, ProductPhotoPagerView productPhotoPagerView)
    {
        this.product = product;
        this.selectedPage = selectedPage;
        this.analyticsWrapper = analyticsWrapper;
        this.productPhotoPagerView = productPhotoPagerView;
    }

    public void onCreate()
    {
        analyticsWrapper.trace(AnalyticsTraceId.PRODUCT_PHOTOS);

        productPhotoPagerView.setTitle(this.product.getName());
        ArrayList<Picture> pictures = product.getPictures();

        // With null or no pictures, initPager is never called and the pager is left without an
        // adapter.
        if (pictures!=null && pictures.size()>0)
        {
            productPhotoPagerView.initPager(pictures,selectedPage);
        }
    }

    @Override
    public void onResume()
    {

    }

    @Override
    public void onPause()
    {

    }
}
