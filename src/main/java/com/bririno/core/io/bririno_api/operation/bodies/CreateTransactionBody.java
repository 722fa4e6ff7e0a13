/*
 * Gson writes both ids as numbers; being primitive longs, an id whose setter was never called goes
 * out as 0 rather than being left out, so both must be set before sending.
 */
package com.bririno.core.io.bririno_api.operation.bodies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Buyer and product of a new transaction.
 */
public class CreateTransactionBody {

    @Expose
    @SerializedName("buyer_id")
    private long buyerId;

    @Expose
    @SerializedName("product_id")
    private long productId;

    public void setBuyerId(long buyerId) {
        this.buyerId = buyerId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }
}
