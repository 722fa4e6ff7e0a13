/*
 * Event passing a ProductsResponse unchanged to BaseRetrofitEvent; it adds no fields and differs
 * from other events only by type.
 */
package com.bririno.core.interactors.groups.events;

import com.bririno.core.interactors.events.BaseRetrofitEvent;
import com.bririno.core.io.bririno_api.operation.responses.ProductsResponse;

public class ReceivedProductsOfGroupEvent extends BaseRetrofitEvent<ProductsResponse> {
    public ReceivedProductsOfGroupEvent(ProductsResponse response) {
        super(response);
    }
}
