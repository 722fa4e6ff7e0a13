/*
 * Reports one product as spam through the synchronous Bririno service and posts a
 * ReportProductSpamEvent holding the Product the service returns. setData must supply the id
 * before execute runs. On a NetworkError the event is built with no product and the error
 * attached, so its isSuccess is false.
 */
package com.bririno.core.interactors.products;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.products.events.ReportProductSpamEvent;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.model.Product;

public class ReportProductSpamInteractor extends Interactor {
    private final BririnoServiceSync bririnoService;
    private final EventBus bus;
    /**
     * Primitive, so it stays 0 if setData was never called.
     */
    private long productId;

    public ReportProductSpamInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        this.bus = bus;
        this.bririnoService = bririnoService;
    }

    public void setData(long productId) {
        this.productId = productId;
    }

    @Override
    public void execute() {
        try {
            Product product = bririnoService.reportSpam(productId);
            bus.post(new ReportProductSpamEvent(product));
        }
        catch (NetworkError networkError) {
            ReportProductSpamEvent event = new ReportProductSpamEvent();
            event.setError(networkError);
            bus.post(event);
        }
    }
}
