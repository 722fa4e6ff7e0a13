/*
 * Pages through the products of a group. setData stores the group id, limit and offset, and
 * execute passes all three to the blocking getProductsOfGroup call. It then posts a
 * ReceivedProductsOfGroupEvent. A NetworkError is wrapped in an empty ProductsResponse so the
 * event still goes out.
 */
package com.bririno.core.interactors.groups;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.groups.events.ReceivedProductsOfGroupEvent;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.operation.responses.ProductsResponse;

public class GetProductsOfGroupInteractor extends Interactor {

    private final EventBus bus;
    private final BririnoServiceSync bririnoService;
    /**
     * Sent with no range check. Both limit and offset stay 0 until setData runs.
     */
    private long limit;
    private long offset;
    private long groupId;

    public GetProductsOfGroupInteractor(EventBus eventBus, BririnoServiceSync bririnoService) {
        this.bus = eventBus;
        this.bririnoService = bririnoService;
    }

    public void setData(long groupId, long limit, long offset) {
        this.groupId = groupId;
        this.limit = limit;
        this.offset = offset;
    }

    @Override
    public void execute() {
        ProductsResponse response;
        try {
            response = bririnoService.getProductsOfGroup(groupId, limit, offset);
        } catch (NetworkError networkError) {
            response = new ProductsResponse();
            response.setError(networkError);
        }
        bus.post(new ReceivedProductsOfGroupEvent(response));
    }
}
