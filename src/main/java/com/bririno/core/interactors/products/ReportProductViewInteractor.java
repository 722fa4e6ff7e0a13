/*
 * Records a view of one product through the synchronous Bririno service, then posts a
 * ReportViewEvent with true if the call returned and false on a NetworkError. The id comes from
 * setData, which must run first. Whatever the service returns is ignored, and the error itself is
 * not passed on.
 */
package com.bririno.core.interactors.products;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.products.events.ReportViewEvent;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.BririnoServiceSync;

public class ReportProductViewInteractor extends Interactor {
    private final BririnoServiceSync bririnoService;
    private final EventBus bus;
    private long productId;

    public ReportProductViewInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        this.bus = bus;
        this.bririnoService = bririnoService;
    }

    public void setData(long productId) {
        this.productId = productId;
    }

    @Override
    public void execute() {
        try {
            bririnoService.viewProduct(productId);
            bus.post(new ReportViewEvent(true));
        }
        catch (NetworkError networkError) {
            bus.post(new ReportViewEvent(false));
        }
    }
}
