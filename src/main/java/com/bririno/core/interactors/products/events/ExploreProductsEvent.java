/*
 * Gives a ProductsResponse from exploring products its own BaseRetrofitEvent type, so subscribers
 * can tell it apart from other product lists.
 */
package com.bririno.core.interactors.products.events;

import com.bririno.core.interactors.events.BaseRetrofitEvent;
import com.bririno.core.io.bririno_api.operation.responses.ProductsResponse;

public class ExploreProductsEvent extends BaseRetrofitEvent<ProductsResponse> {

    public ExploreProductsEvent(ProductsResponse productListResponse) {
        super(productListResponse);
    }
}
