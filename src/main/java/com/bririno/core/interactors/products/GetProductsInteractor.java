/*
 * Fetches a page of one user's products from the synchronous Bririno service and posts the outcome
 * on the event bus as a ReceivedProductsEvent. Callers pass the query values and an optional
 * persistor through setData, which must run before execute. execute calls the service, hands a
 * non-null result list to the persistor, and then posts the response. A NetworkError is not
 * rethrown; it goes on a new empty response. Either way, success or network failure, exactly one
 * event is posted.
 */
package com.bririno.core.interactors.products;

import com.bririno.core.data.peristance.Persistor;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.products.events.ReceivedProductsEvent;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.core.io.bririno_api.operation.responses.ProductsResponse;

import java.util.ArrayList;
import java.util.List;

public class GetProductsInteractor extends Interactor {
    private final BririnoServiceSync bririnoService;
    private final EventBus bus;
    private Persistor<List<Product>> persistor;
    private Long userId;
    private Long limit;
    private Long offset;

    public GetProductsInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        this.bus = bus;
        this.bririnoService = bririnoService;
    }

    /**
     * The three query values go to the service exactly as given, and a null persistor turns saving
     * off.
     */
    public void setData(Long userId, Long limit, Long offset, Persistor<List<Product>> persistor) {
        this.userId = userId;
        this.limit = limit;
        this.offset = offset;
        this.persistor = persistor;
    }

    @Override
    public void execute() {
        try {
            ProductsResponse productsResponse = bririnoService.getProducts(userId, limit, offset);
            if (persistor != null) {
                ArrayList<Product> products = productsResponse.getResult();
                if (products != null) {
                    // Saving happens before the post, so the list has already reached the
                    // persistor when subscribers get the event.
                    persistor.persist(products);
                }
            }
            bus.post(new ReceivedProductsEvent(productsResponse));
        } catch (NetworkError networkError) {
            ProductsResponse productsResponse = new ProductsResponse();
            productsResponse.setError(networkError);
            bus.post(new ReceivedProductsEvent(productsResponse));
        }
    }
}
