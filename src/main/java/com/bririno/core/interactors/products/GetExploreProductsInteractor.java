/*
 * Loads a batch of products from the server filtered by status, featured flag and country code,
 * and posts an ExploreProductsEvent. Paging uses limit and offset: with limit 20 and offset 40,
 * the request skips 40 results and asks for up to 20. A NetworkError is stored in an empty
 * ProductsResponse, so the event type is the same for both outcomes.
 */
package com.bririno.core.interactors.products;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.products.events.ExploreProductsEvent;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.operation.responses.ProductsResponse;

public class GetExploreProductsInteractor extends Interactor {
    private EventBus bus;
    private BririnoServiceSync bririnoService;
    private String productStatus;
    /**
     * Passed through as an int, not a boolean; execute does not check its value.
     */
    private int featured;
    private long limit;
    private long offset;
    private String countryCode;

    public GetExploreProductsInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        this.bus = bus;
        this.bririnoService = bririnoService;
    }

    public void setData(String productStatus, int featured, long limit, long offset, String countryCode) {
        this.productStatus = productStatus;
        this.featured = featured;
        this.limit = limit;
        this.offset = offset;
        this.countryCode = countryCode;
    }

    /**
     * Fetches Explore products connecting to the bririno api
     *
     * param status Status of the product
     * featured Makes the result to be featured first
     * limit Max limit of results to return
     * offset Offset of results to return
     */
    @Override
    public void execute() {
        try {
            // All five values go to getProducts in the order setData received them.
            ProductsResponse productsResponse =
                    bririnoService.getProducts(productStatus, featured, limit, offset, countryCode);

            ExploreProductsEvent exploreProductsEvent = new ExploreProductsEvent(productsResponse);
            bus.post(exploreProductsEvent);
        } catch (NetworkError networkError) {
            ProductsResponse errorResponse = new ProductsResponse();
            errorResponse.setError(networkError);
            bus.post(new ExploreProductsEvent(errorResponse));
        }
    }
}
