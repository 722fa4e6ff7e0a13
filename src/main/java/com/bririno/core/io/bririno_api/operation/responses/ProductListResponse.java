/*
 * Gson fills productList from the array under the key result, keeping the server's order; when the
 * key is absent the getter returns null, so callers must check before iterating.
 */
package com.bririno.core.io.bririno_api.operation.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bririno.core.io.RetrofitResponse;
import com.bririno.core.io.bririno_api.model.Product;

import java.util.List;

/**
 * The products of one collection, under result.
 */
public class ProductListResponse extends RetrofitResponse {

    @Expose
    @SerializedName("result")
    private List<Product> productList;

    public ProductListResponse() {
    }

    public List<Product> getProductList() {
        return productList;
    }
}
