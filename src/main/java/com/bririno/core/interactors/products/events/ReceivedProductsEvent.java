/*
 * GetProductsInteractor posts this event on both outcomes. A failed fetch arrives as a
 * ProductsResponse whose error was set through setError.
 */
package com.bririno.core.interactors.products.events;

import com.bririno.core.interactors.events.BaseRetrofitEvent;
import com.bririno.core.io.bririno_api.operation.responses.ProductsResponse;

public class ReceivedProductsEvent extends BaseRetrofitEvent<ProductsResponse> {
    public ReceivedProductsEvent(ProductsResponse response) {
        super(response);
    }
}
