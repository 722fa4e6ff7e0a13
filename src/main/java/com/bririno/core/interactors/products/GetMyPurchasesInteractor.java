/*
 * Fetches a user's purchased products from the server with limit and offset paging and posts them
 * as a MyPurchasesEvent. A NetworkError is placed on a new ProductsResponse, so subscribers get
 * the same event type and check the response for an error.
 */
package com.bririno.core.interactors.products;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.products.events.MyPurchasesEvent;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.operation.responses.ProductsResponse;

public class GetMyPurchasesInteractor extends Interactor {
    private final EventBus bus;
    private final BririnoServiceSync bririnoService;
    /**
     * All three parameters are boxed Longs and reach the service unchanged, including null.
     */
    private Long userId;
    private Long limit;
    private Long offset;

    public GetMyPurchasesInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        this.bus = bus;
        this.bririnoService = bririnoService;
    }

    public void setData(Long userId, Long limit, Long offset) {
        this.userId = userId;
        this.limit = limit;
        this.offset = offset;
    }

    /**
     * Call the service to get the user's purchases
     */
    @Override
    public void execute() {
        try {
            ProductsResponse response = bririnoService.getMyPurchases(userId, limit, offset);
            MyPurchasesEvent myPurchasesEvent = new MyPurchasesEvent(response);
            bus.post(myPurchasesEvent);
        } catch (NetworkError networkError) {
            // The error response carries no products, only the NetworkError.
            ProductsResponse response = new ProductsResponse();
            response.setError(networkError);
            bus.post(new MyPurchasesEvent(response));
        }
    }
}
