/*
 * Creates a product on the server from the values stored by setData and posts a CreateProductEvent
 * with the created Product, or with the NetworkError on failure. The product is tied to at most
 * one place: a group, a venue or raw coordinates, chosen in that order of preference. setData must
 * run before execute, since execute reads every field.
 */
package com.bririno.core.interactors.products;

import com.bririno.core.data.Location;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.products.events.CreateProductEvent;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.foursquare.model.Venue;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.model.Group;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.core.io.bririno_api.operation.bodies.CreateProductBody;

import java.util.ArrayList;

public class CreateProductInteractor extends Interactor {

    private final EventBus bus;
    private final BririnoServiceSync bririnoServiceSync;
    private String title;
    private String description;
    private int price;
    private ArrayList<Long> pictures;
    private Product.Status status;
    private Group group;
    private Venue venue;
    private Location location;

    public CreateProductInteractor(EventBus bus, BririnoServiceSync bririnoServiceSync) {
        this.bus = bus;
        this.bririnoServiceSync = bririnoServiceSync;
    }

    public void setData(String title, String description, int price, ArrayList<Long> pictures,
                        Product.Status status, Group group, Venue venue, Location location) {
        this.title = title;
        this.description = description;
        this.price = price;
        this.pictures = pictures;
        this.status = status;
        this.group = group;
        this.venue = venue;
        this.location = location;
    }

    @Override
    public void execute() {
        try {
            CreateProductBody createProductBody =
                    new CreateProductBody(title, description, price, pictures, status);

            // Only the first non-null of group, venue and location is used. For example, with both
            // a group and a location set, only the group id is sent and the coordinates are
            // dropped. With all three null, no place field is set.
            if (group != null) {
                createProductBody.setGroupId(group.getId());
            } else if (venue != null) {
                // The venue's id is sent as the foursquare id.
                createProductBody.setFoursquareId(venue.getId());
            } else if (location != null) {
                createProductBody.setLat(location.getLatitude());
                createProductBody.setLng(location.getLongitude());
            }

            Product product = bririnoServiceSync.createProduct(createProductBody);
            CreateProductEvent eventBus = new CreateProductEvent(product);
            bus.post(eventBus);
        } catch (NetworkError networkError) {
            // The failure event is built without a product and given only the error.
            CreateProductEvent eventBus = new CreateProductEvent();
            eventBus.setError(networkError);
            bus.post(eventBus);
        }
    }
}
