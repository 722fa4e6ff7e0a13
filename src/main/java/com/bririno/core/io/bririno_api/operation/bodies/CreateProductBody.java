/*
 * Request body for creating a product, serialized by Gson with snake_case keys set through
 * @SerializedName. The constructor fills the five core values: name, description, price, picture
 * ids and status. The delivery, promotion, location, country and group fields are set afterwards
 * through setters. The int flags default to 0 and always hold a value, while the boxed lat, lng
 * and groupId and the strings stay null until set.
 */
package com.bririno.core.io.bririno_api.operation.bodies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bririno.core.io.bririno_api.model.Product;

import java.util.ArrayList;

public class CreateProductBody {
    @Expose
    private String name;

    @Expose
    private String description;

    @Expose
    private int price;

    /**
     * Picture ids stored as Long values. The list passed to the constructor is kept by reference,
     * not copied.
     */
    @Expose
    private ArrayList<Long> pictures;

    /**
     * This flag and the two after it are ints, not booleans. Unless a setter is called they stay
     * 0.
     */
    @Expose
    @SerializedName("can_be_delivered")
    private int canBeDelivered;

    @Expose
    @SerializedName("can_be_hand_delivered")
    private int canBeHandDelivered;

    @Expose
    @SerializedName("want_automatic_promotion")
    private int wantAutomaticPromotion;

    @Expose
    @SerializedName("status")
    private Product.Status status;

    /**
     * Boxed Doubles, so an unset coordinate stays null instead of reading as 0.0, which would be a
     * real point on the map.
     */
    @Expose
    private Double lat;

    @Expose
    private Double lng;

    @Expose
    @SerializedName("country_code")
    private String countryCode;

    @Expose
    @SerializedName("foursquare_id")
    private String foursquareId;

    /**
     * Long rather than long, so leaving the group unset keeps it null instead of 0.
     */
    @Expose
    @SerializedName("group_id")
    private Long groupId;

    /**
     * Nothing is checked here. Null strings, a null picture list, a null status or a negative
     * price are all stored as given.
     */
    public CreateProductBody(String name, String description, int price,
                             ArrayList<Long> pictures, Product.Status status) {
        this.name = name;
        this.description = description;
        this.price = price;
        this.pictures = pictures;
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public ArrayList<Long> getPictures() {
        return pictures;
    }

    public void setPictures(ArrayList<Long> pictures) {
        this.pictures = pictures;
    }

    public int getCanBeDelivered() {
        return canBeDelivered;
    }

    public void setCanBeDelivered(int canBeDelivered) {
        this.canBeDelivered = canBeDelivered;
    }

    public int getCanBeHandDelivered() {
        return canBeHandDelivered;
    }

    public void setCanBeHandDelivered(int canBeHandDelivered) {
        this.canBeHandDelivered = canBeHandDelivered;
    }

    public int getWantAutomaticPromotion() {
        return wantAutomaticPromotion;
    }

    public void setWantAutomaticPromotion(int wantAutomaticPromotion) {
        this.wantAutomaticPromotion = wantAutomaticPromotion;
    }

    public Product.Status getStatus() {
        return status;
    }

    public void setStatus(Product.Status status) {
        this.status = status;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getFoursquareId() {
        return foursquareId;
    }

    public void setFoursquareId(String foursquareId) {
        this.foursquareId = foursquareId;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }
}
