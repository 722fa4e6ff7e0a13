/*
 * Saves a list of products through the injected Persistor and then posts a SavedProductsEvent on
 * the event bus. setData must supply the list before execute runs.
 */
package com.bririno.domain.interactors;

import com.bririno.core.data.peristance.Persistor;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.products.events.SavedProductsEvent;
import com.bririno.core.io.bririno_api.model.Product;

import java.util.List;

public class SaveProductInteractor extends Interactor {

    private EventBus bus;
    private Persistor<List<Product>> persistor;
    /**
     * Held by reference, so any changes made to the list between setData and execute are what gets
     * saved.
     */
    private List<Product> products;

    public SaveProductInteractor(EventBus bus, Persistor<List<Product>> categoriesDbDataSource) {
        this.bus = bus;
        this.persistor = categoriesDbDataSource;
    }

    public void setData(List<Product> products) {
        this.products = products;
    }

    @Override
    public void execute() {
        persistor.persist(products);

        // Posted only after persist returns, so an exception thrown by persist means no event is
        // sent.
        bus.post(new SavedProductsEvent());
    }

}
