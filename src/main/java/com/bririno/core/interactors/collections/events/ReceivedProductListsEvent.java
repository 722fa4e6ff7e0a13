/*
 * Gives a ProductListResponse, whether successful or carrying a NetworkError, an event type of its
 * own by handing it to BaseRetrofitEvent.
 */
package com.bririno.core.interactors.collections.events;

import com.bririno.core.interactors.events.BaseRetrofitEvent;
import com.bririno.core.io.bririno_api.operation.responses.ProductListResponse;

public class ReceivedProductListsEvent extends BaseRetrofitEvent<ProductListResponse> {

    public ReceivedProductListsEvent(ProductListResponse response) {
        super(response);
    }
}
