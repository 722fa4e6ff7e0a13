package com.bririno.modules.products.operations.common;

import com.bririno.core.io.bririno_api.model.Group;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.core.io.foursquare.model.Venue;

import java.util.ArrayList;
import java.util.List;

/**
 * The state the create and edit wizards share across their pages: the photo keys (the first is the
 * main photo), the typed fields and the place the product goes to (a group or a venue; neither
 * means the current location). One instance lives per wizard graph.
 */
public class CommonProductModel {

    /**
     * Set once the product exists: after creation, or from the start when editing.
     */
    protected Product product;

    protected String title;

    protected String description;

    /**
     * The price as typed; an empty price is allowed.
     */
    protected String price;

    /**
     * Cache keys of the photos in display order; the list is live, so callers edit it in place.
     */
    protected List<String> cachedKeys = new ArrayList<String>();

    /**
     * Group and venue are separate fields, and setting one does not clear the other.
     */
    private Group group;

    private Venue venue;

    /**
     * The list starts empty, not null, so callers can iterate it before any photo exists.
     */
    public List<String> getCachedKeys() {
        return cachedKeys;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Group getGroup() {
        return group;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    public Venue getVenue() {
        return venue;
    }

    public void setVenue(Venue venue) {
        this.venue = venue;
    }

    public Product getProduct() {
        return product;
    }

    /**
     * The setters store values as given, with no null or empty checks.
     */
    public void setProduct(Product product) {
        this.product = product;
    }
}
