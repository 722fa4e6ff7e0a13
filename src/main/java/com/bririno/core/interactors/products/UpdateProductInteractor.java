/*
 * Sends edits for an existing product to the synchronous Bririno service and posts an
 * UpdateProductEvent holding the updated Product it returns. setData stores the new field values
 * and the place choices, and must run before execute. execute packs title, description, price,
 * picture ids and status into an UpdateProductBody, adds at most one place reference, and sends
 * the body under the product id. A NetworkError becomes an event with the error set and no
 * product.
 */
package com.bririno.core.interactors.products;

import com.bririno.core.data.Location;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.products.events.UpdateProductEvent;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.foursquare.model.Venue;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.model.Group;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.core.io.bririno_api.operation.bodies.UpdateProductBody;

import java.util.ArrayList;

public class UpdateProductInteractor extends Interactor {
    private final BririnoServiceSync bririnoServiceSync;
    private final EventBus bus;
    private long productId;
    private String title;
    private String description;
    private String price;
    private ArrayList<Long> pictures;
    private Product.Status status;
    private Group group;
    private Venue venue;
    private Location location;

    public UpdateProductInteractor(EventBus bus, BririnoServiceSync bririnoServiceSync) {
        this.bus = bus;
        this.bririnoServiceSync = bririnoServiceSync;
    }

    /**
     * Any of group, venue and location may be null; if all three are null, execute sets none of
     * the group, venue or coordinate fields on the body.
     */
    public void setData(long productId, String title, String description, String price, ArrayList<Long> pictures, Product.Status status, Group group, Venue venue, com.bririno.core.data.Location location) {
        this.productId = productId;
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
            // Price travels as the String it was given; nothing here parses or checks it.
            UpdateProductBody body = new UpdateProductBody(title, description, price, pictures, status);
            // As when creating: only one place is sent, a group, else a venue, else coordinates.
            if (group != null) {
                // Only the group's id goes into the body, not the group object.
                body.setGroupId(group.getId());
            } else if (venue != null) {
                body.setFoursquareId(venue.getId());
            } else if (location != null) {
                body.setLat(location.getLatitude());
                body.setLng(location.getLongitude());
            }
            // The result is the service's copy of the product, not one built from these fields.
            Product product = bririnoServiceSync.updateProduct(productId, body);
            bus.post(new UpdateProductEvent(product));
        } catch (NetworkError networkError) {
            UpdateProductEvent event = new UpdateProductEvent();
            event.setError(networkError);
            bus.post(event);
        }
    }
}
