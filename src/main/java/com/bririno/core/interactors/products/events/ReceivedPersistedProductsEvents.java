/*
 * Carries to its listeners the list of products read from the database; the constructor stores the
 * list it is given, and the getter returns that same list.
 */
package com.bririno.core.interactors.products.events;

import com.bririno.core.io.bririno_api.model.Product;

import java.util.List;

/**
 * Products read from the local database.
 */
public class ReceivedPersistedProductsEvents {
    private List<Product> products;

    public ReceivedPersistedProductsEvents(List<Product> products) {
        this.products = products;
    }

    public List<Product> getProducts() {
        return products;
    }
}
