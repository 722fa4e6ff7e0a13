/*
 * Changes a product's status on the server by sending an update body with only the status set. It
 * then posts a FlagProductEvent holding the updated Product or, on NetworkError, only the error.
 * Any Product.Status value can be sent, and setData supplies both the id and the status before
 * execute.
 */
package com.bririno.core.interactors.products;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.products.events.FlagProductEvent;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.core.io.bririno_api.operation.bodies.UpdateProductBody;

public class FlagProductStatusInteractor extends Interactor {
    private final EventBus bus;
    private final BririnoServiceSync bririnoService;
    private long productId;
    private Product.Status status;

    public FlagProductStatusInteractor(EventBus bus,
                                       BririnoServiceSync bririnoService) {
        this.bus = bus;
        this.bririnoService = bririnoService;
    }

    public void setData(long productId, Product.Status status) {
        this.productId = productId;
        this.status = status;
    }

    @Override
    public void execute() {
        try {
            UpdateProductBody body = new UpdateProductBody();
            // No other field of the body is set here; status is null if setData never ran.
            body.setStatus(status);

            Product product = bririnoService.updateProduct(productId, body);
            FlagProductEvent flagProductEvent = new FlagProductEvent(product);
            bus.post(flagProductEvent);
        } catch (NetworkError networkError) {
            FlagProductEvent flagProductEvent = new FlagProductEvent();
            flagProductEvent.setError(networkError);
            bus.post(flagProductEvent);
        }
    }
}
