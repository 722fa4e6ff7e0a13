/*
 * Gives a ProductsResponse of purchases its own BaseRetrofitEvent type for bus subscribers.
 */
package com.bririno.core.interactors.products.events;

import com.bririno.core.interactors.events.BaseRetrofitEvent;
import com.bririno.core.io.bririno_api.operation.responses.ProductsResponse;

public class MyPurchasesEvent extends BaseRetrofitEvent<ProductsResponse> {

    public MyPurchasesEvent(ProductsResponse response) {
        super(response);
    }
}
