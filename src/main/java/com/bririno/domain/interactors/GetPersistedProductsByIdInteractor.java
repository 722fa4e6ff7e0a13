/*
 * Loads a user's products from the ProductDao and posts them on the event bus as a
 * ReceivedPersistedProductsEvents. setData must supply the user id before execute runs.
 */
package com.bririno.domain.interactors;

import com.bririno.core.data.peristance.dao.ProductDao;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.products.events.ReceivedPersistedProductsEvents;
import com.bririno.core.io.bririno_api.model.Product;

import java.util.List;

public class GetPersistedProductsByIdInteractor extends Interactor {
    private EventBus bus;
    /**
     * Null until setData is called. execute passes it to the DAO as it is.
     */
    private Long id;
    private ProductDao dao;

    public GetPersistedProductsByIdInteractor(EventBus bus, ProductDao dao) {
        this.bus = bus;
        this.dao = dao;
    }

    public void setData(final Long id){
        this.id = id;
    }

    @Override
    public void execute() {
        List<Product> categories = dao.getProductsOfUserByPublishDate(id);

        bus.post(new ReceivedPersistedProductsEvents(categories));
    }

}
