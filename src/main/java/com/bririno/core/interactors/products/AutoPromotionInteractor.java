/*
 * Turns on automatic promotion for one product by sending an update with only that flag set, then
 * posts an AutoPromotionEvent. On success the event holds the updated Product returned by the
 * service. On NetworkError it is built empty and given the error instead.
 */
package com.bririno.core.interactors.products;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.products.events.AutoPromotionEvent;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.core.io.bririno_api.operation.bodies.UpdateProductBody;

public class AutoPromotionInteractor extends Interactor {
    private final EventBus bus;
    private final BririnoServiceSync bririnoServiceSync;
    /**
     * A primitive long, so it is 0 until setData supplies the product to update.
     */
    private long productId;

    public AutoPromotionInteractor(EventBus bus, BririnoServiceSync bririnoServiceSync) {
        this.bus = bus;
        this.bririnoServiceSync = bririnoServiceSync;
    }

    public void setData(long productId) {
        this.productId = productId;
    }

    /**
     * Updates the product with the given id, setting wantAutomaticPromotion to true
     */
    @Override
    public void execute() {
        try {
            UpdateProductBody updateProductBody = new UpdateProductBody();
            updateProductBody.setWantAutomaticPromotion(true);

            // The call returns the Product directly, so execute waits for the response before
            // posting.
            Product product = bririnoServiceSync.updateProduct(productId, updateProductBody);

            AutoPromotionEvent autoPromotionEvent = new AutoPromotionEvent(product);
            bus.post(autoPromotionEvent);
        } catch (NetworkError networkError) {
            AutoPromotionEvent autoPromotionEvent = new AutoPromotionEvent();
            autoPromotionEvent.setError(networkError);
            bus.post(autoPromotionEvent);
        }
    }

}
