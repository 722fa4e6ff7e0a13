/*
 * Deletes a product by id through the service and posts a DeleteProductEvent either way. The
 * success event carries no data. A failed call yields the same event type with its NetworkError
 * set, so subscribers must check for an error.
 */
package com.bririno.core.interactors.products;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.products.events.DeleteProductEvent;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.BririnoServiceSync;

public class DeleteProductInteractor extends Interactor {

    private final EventBus bus;
    private final BririnoServiceSync bririnoService;
    /**
     * Stays 0 until setData is called; execute sends whatever value is stored.
     */
    private long productId;

    public DeleteProductInteractor(EventBus bus,
                                   BririnoServiceSync bririnoService) {
        this.bus = bus;
        this.bririnoService = bririnoService;
    }

    public void setData(long productId) {
        this.productId = productId;
    }

    @Override
    public void execute() {
        try {
            bririnoService.deleteProduct(productId);
            DeleteProductEvent deleteProductEvent = new DeleteProductEvent();
            bus.post(deleteProductEvent);
        } catch (NetworkError networkError) {
            DeleteProductEvent deleteProductEvent = new DeleteProductEvent();
            deleteProductEvent.setError(networkError);
            bus.post(deleteProductEvent);
        }
    }
}
