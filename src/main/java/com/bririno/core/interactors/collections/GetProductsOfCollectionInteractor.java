/*
 * Loads the product list of one collection by numeric id through the synchronous Bririno service
 * and posts it as a ReceivedProductListsEvent. Call setData before execute, which blocks on the
 * service call.
 */
package com.bririno.core.interactors.collections;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.collections.events.ReceivedProductListsEvent;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.operation.responses.ProductListResponse;

public class GetProductsOfCollectionInteractor extends Interactor {

    private final EventBus bus;
    private final BririnoServiceSync bririnoService;
    /**
     * Stays 0 if setData is never called, and 0 is then sent as the id.
     */
    private long id;

    public GetProductsOfCollectionInteractor(EventBus eventBus, BririnoServiceSync bririnoService) {
        this.bus = eventBus;
        this.bririnoService = bririnoService;
    }

    public void setData(long id) {
        this.id = id;
    }

    @Override
    public void execute() {
        ProductListResponse response;
        try {
            response = bririnoService.listProducts(id);
        } catch (NetworkError networkError) {
            response = new ProductListResponse();
            response.setError(networkError);
        }
        bus.post(new ReceivedProductListsEvent(response));
    }
}
