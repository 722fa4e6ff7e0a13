package com.bririno.modules.products.photo_pager;

import com.bririno.core.io.bririno_api.model.Product;

/**
* Parameters passed to the photo pager activity
*/
public class ProductPhotoPagerActivity$PhotoPagerParams
{
    /**
     * Parameters passed to the activity: the product whose pictures are shown and the page to open
     * on.
     */
    private Product product;

    private int selectedPage;

    public ProductPhotoPagerActivity$PhotoPagerParams(Product product, int selectedPage)
    {
        this.product = product;
        this.selectedPage = selectedPage;
    }

    public Product getProduct()
    {
        return product;
    }

    public int getSelectedPage()
    {
        return selectedPage;
    }
}
