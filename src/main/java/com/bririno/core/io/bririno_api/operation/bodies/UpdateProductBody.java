package com.bririno.core.io.bririno_api.operation.bodies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bririno.core.io.bririno_api.model.Product;

import java.util.ArrayList;

/**
 * Product update; only the fields that are set are sent, so the others stay as they are on the
 * server.
 */
public class UpdateProductBody {

    @Expose
    private String name;

    @Expose
    private String description;

    /**
     * Price as typed, kept as text, unlike the int price sent when creating a product.
     */
    @Expose
    private String price;

    /**
     * An empty list is not null, so it is still sent, as []; only a null list leaves pictures out.
     */
    @Expose
    private ArrayList<Long> pictures;

    @Expose
    private Product.Status status;

    /**
     * Boxed so that an update that does not set it leaves it out.
     */
    @Expose
    @SerializedName("want_automatic_promotion")
    private Boolean wantAutomaticPromotion;

    /**
     * The place, as in CreateProductBody: at most one of group, venue or coordinates is set.
     */
    @Expose
    private Double lat;

    @Expose
    private Double lng;

    @Expose
    @SerializedName("foursquare_id")
    private String foursquareId;

    @Expose
    @SerializedName("group_id")
    private Long groupId;

    /**
     * Every field starts null, so a body built here sends only what its setters fill, e.g. just
     * status.
     */
    public UpdateProductBody() {
    }

    public UpdateProductBody(String name, String description, String price, ArrayList<Long> pictures, Product.Status status) {
        this.name = name;
        this.description = description;
        this.price = price;
        this.pictures = pictures;
        this.status = status;
    }

    public void setStatus(Product.Status status) {
        this.status = status;
    }

    /**
     * Takes a primitive and boxes it, so once this is called the flag is always sent; no setter
     * puts it back to null.
     */
    public void setWantAutomaticPromotion(boolean wantAutomaticPromotion) {
        this.wantAutomaticPromotion = wantAutomaticPromotion;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setFoursquareId(String foursquareId) {
        this.foursquareId = foursquareId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }
}
