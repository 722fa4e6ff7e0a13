/*
 * Request body that sets a product's status and records how and for what price it was sold. All
 * three fields start null and are filled only through setters. Gson writes them under status,
 * sold_via and sold_price.
 */
package com.bririno.core.io.bririno_api.operation.bodies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bririno.core.io.bririno_api.model.Product;

public class FlagSoldProductBody {

    @Expose
    private Product.Status status;

    @Expose
    @SerializedName("sold_via")
    private String soldVia;

    /**
     * Integer rather than int, so an unset price stays null instead of reading 0.
     */
    @Expose
    @SerializedName("sold_price")
    private Integer soldPrice;

    public Product.Status getStatus() {
        return status;
    }

    public void setStatus(Product.Status status) {
        this.status = status;
    }

    public String getSoldVia() {
        return soldVia;
    }

    public void setSoldVia(String soldVia) {
        this.soldVia = soldVia;
    }

    public Integer getSoldPrice() {
        return soldPrice;
    }

    public void setSoldPrice(Integer soldPrice) {
        this.soldPrice = soldPrice;
    }
}
