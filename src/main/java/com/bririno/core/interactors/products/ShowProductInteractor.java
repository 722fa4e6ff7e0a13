/*
 * Loads a single product by id from the synchronous Bririno service and posts it in a
 * ShowProductEvent. The id is set through setData before execute runs; because it is a boxed Long,
 * it stays null if setData never ran. On a NetworkError the event gets a null product and the
 * error, so subscribers should check isSuccess before reading the response.
 */
package com.bririno.core.interactors.products;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.products.events.ShowProductEvent;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.model.Product;

public class ShowProductInteractor extends Interactor {
    private EventBus bus;
    private BririnoServiceSync bririnoService;
    private Long productId;

    public ShowProductInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        this.bus = bus;
        this.bririnoService = bririnoService;
    }

    public void setData(Long productId) {
        this.productId = productId;
    }

    @Override
    public void execute() {
        try {
            Product product = bririnoService.showProduct(productId);
            bus.post(new ShowProductEvent(product));
        } catch (NetworkError networkError) {
            ShowProductEvent event = new ShowProductEvent(null);
            event.setError(networkError);
            bus.post(event);
        }
    }
}
