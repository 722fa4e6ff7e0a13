/*
 * Searches products within one group by text through the blocking searchProducts call. The result,
 * or an empty ProductsResponse carrying a NetworkError, is posted as the products package's
 * ReceivedProductsEvent rather than a group event type. Handlers of that type therefore receive
 * these results as well.
 */
package com.bririno.core.interactors.groups;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.products.events.ReceivedProductsEvent;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.operation.responses.ProductsResponse;

public class SearchProductsOfGroupInteractor extends Interactor {

    private final EventBus bus;
    private final BririnoServiceSync bririnoService;
    private String query;
    private long groupId;

    public SearchProductsOfGroupInteractor(EventBus eventBus, BririnoServiceSync bririnoService) {
        this.bus = eventBus;
        this.bririnoService = bririnoService;
    }

    public void setData(String query, long groupId) {
        this.query = query;
        this.groupId = groupId;
    }

    @Override
    public void execute() {
        ProductsResponse response;
        try {
            // The second and third arguments are always null here. Only query and groupId come
            // from setData.
            response = bririnoService.searchProducts(query, null, null, groupId);
        } catch (NetworkError networkError) {
            response = new ProductsResponse();
            response.setError(networkError);
        }
        bus.post(new ReceivedProductsEvent(response));

    }
}
