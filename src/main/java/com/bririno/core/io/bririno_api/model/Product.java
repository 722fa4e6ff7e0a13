/*
 * Gson maps the API's snake_case keys to these fields through @SerializedName and nests User,
 * Picture and Status objects. Boxed fields (price, views) stay null when their key is absent,
 * while primitives stay 0 or false. The three transaction urls and shippingAvailable have no
 * setters, so only deserialization fills them.
 */
package com.bririno.core.io.bririno_api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * A product as the API returns it. Dates use the API date pattern set on the Gson in
 * BririnoApiModule. The status is sent and read in lower case, the same form as toServerParam.
 */
public class Product {

    @Expose
    private long id;

    @Expose
    private String name;

    @Expose
    private String description;

    /**
     * Boxed, so a missing price is null; unboxing it without a check throws a
     * NullPointerException.
     */
    @Expose
    private Integer price;

    @Expose
    @SerializedName("currency_code")
    private String currencyCode;

    @Expose
    @SerializedName("hash_id")
    private String hashId;

    @Expose
    @SerializedName("main_photo")
    private String mainPhoto;

    @Expose
    private String url;

    @Expose
    @SerializedName("shorten_url")
    private String shortenUrl;

    @Expose
    @SerializedName("transaction_url")
    private String transactionUrl;

    @Expose
    @SerializedName("transaction_status_url")
    private String transactionStatusUrl;

    @Expose
    @SerializedName("transaction_static_url")
    private String transactionStaticUrl;

    /**
     * Null when the key is missing, since Gson leaves absent fields unset.
     */
    @Expose
    @SerializedName("published_at")
    private Date publishedAt;

    /**
     * Boxed like price, so an absent count reads as null, not 0.
     */
    @Expose
    private Long views;

    @Expose
    private Status status;

    @Expose
    private User user;

    /**
     * Declared as ArrayList, so the getter and setter use the concrete type; null when the JSON
     * has no pictures key.
     */
    @Expose
    private ArrayList<Picture> pictures;

    /**
     * No setter; false when the JSON omits it.
     */
    @Expose
    @SerializedName("shipping_available")
    private boolean shippingAvailable;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getHashId() {
        return hashId;
    }

    public void setHashId(String hashId) {
        this.hashId = hashId;
    }

    public String getMainPhoto() {
        return mainPhoto;
    }

    public void setMainPhoto(String mainPhoto) {
        this.mainPhoto = mainPhoto;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getShortenUrl() {
        return shortenUrl;
    }

    public void setShortenUrl(String shortenUrl) {
        this.shortenUrl = shortenUrl;
    }

    public String getTransactionUrl() {
        return transactionUrl;
    }

    public String getTransactionStatusUrl() {
        return transactionStatusUrl;
    }

    public String getTransactionStaticUrl() {
        return transactionStaticUrl;
    }

    public Date getPublishedAt() {
        return publishedAt;
    }

    public void setPublishedAt(Date publishedAt) {
        this.publishedAt = publishedAt;
    }

    public Long getViews() {
        return views;
    }

    public void setViews(Long views) {
        this.views = views;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public ArrayList<Picture> getPictures() {
        return pictures;
    }

    public void setPictures(ArrayList<Picture> pictures) {
        this.pictures = pictures;
    }

    public boolean isShippingAvailable() {
        return shippingAvailable;
    }

    public enum Status {
        @SerializedName("available")
        AVAILABLE,
        @SerializedName("draft")
        DRAFT,
        @SerializedName("sold")
        SOLD;

        /**
         * The form the API takes in query parameters, e.g. "available".
         */
        public String toServerParam() {
            // Locale.US keeps the lower-casing fixed, so AVAILABLE gives "available" even under a
            // Turkish default locale, where a default-locale lower-casing would produce a dotless
            // i.
            return name().toLowerCase(Locale.US);
        }
    }
}
