/*
 * Marks a product as sold on the server, recording how and for how much it was sold. It then posts
 * a FlagSoldEvent with the updated Product or the NetworkError. The status sent is always SOLD,
 * whatever the product had before.
 */
package com.bririno.core.interactors.products;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.products.events.FlagSoldEvent;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.core.io.bririno_api.operation.bodies.FlagSoldProductBody;

public class FlagSoldProductInteractor extends Interactor {
    private final EventBus bus;
    private final BririnoServiceSync bririnoServiceSync;
    private long productId;
    private String soldVia;
    /**
     * A boxed Integer, so a null price is passed to the body unchanged.
     */
    private Integer soldPrice;

    public FlagSoldProductInteractor(EventBus bus, BririnoServiceSync bririnoServiceSync) {
        this.bus = bus;
        this.bririnoServiceSync = bririnoServiceSync;
    }

    public void setData(long productId, String soldVia, Integer soldPrice) {
        this.productId = productId;
        this.soldVia = soldVia;
        this.soldPrice = soldPrice;
    }

    @Override
    public void execute() {
        try {
            FlagSoldProductBody body = new FlagSoldProductBody();
            body.setSoldVia(soldVia);
            body.setSoldPrice(soldPrice);
            // Fixed to SOLD here, unlike FlagProductStatusInteractor, where the caller picks the
            // status.
            body.setStatus(Product.Status.SOLD);
            Product product = bririnoServiceSync.flagProductSold(productId, body);
            FlagSoldEvent flagSoldEvent = new FlagSoldEvent(product);
            bus.post(flagSoldEvent);
        } catch (NetworkError networkError) {
            FlagSoldEvent flagSoldEvent = new FlagSoldEvent();
            flagSoldEvent.setError(networkError);
            bus.post(flagSoldEvent);
        }
    }
}
