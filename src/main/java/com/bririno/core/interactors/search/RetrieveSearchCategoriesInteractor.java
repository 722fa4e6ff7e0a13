/*
 * Loads search categories for a locale from the service, can replace a local cache with them, and
 * posts a GetCategoriesEvent carrying either the response or the NetworkError. setData supplies
 * the locale and cache before execute runs. Without it the locale stays null and caching is
 * skipped.
 */
package com.bririno.core.interactors.search;

import com.bririno.core.data.peristance.Persistor;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.search.events.GetCategoriesEvent;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.model.Category;
import com.bririno.core.io.bririno_api.operation.responses.CategoriesResponse;

import java.util.List;

public class RetrieveSearchCategoriesInteractor extends Interactor
{
    private final EventBus bus;
    private final BririnoServiceSync bririnoServiceSync;
    private String locale;
    private Persistor<List<Category>> persistor;

    public RetrieveSearchCategoriesInteractor(EventBus bus, BririnoServiceSync bririnoServiceSync)
    {
        this.bus = bus;
        this.bririnoServiceSync = bririnoServiceSync;
    }

    /**
     * The persistor may be null, which turns caching off; both values stay in place across
     * executions until setData is called again.
     */
    public void setData(String locale, Persistor<List<Category>> persistor)
    {
        this.locale = locale;
        this.persistor = persistor;
    }

    @Override
    public void execute()
    {
        try {
            CategoriesResponse response = bririnoServiceSync.getSearchCategories(locale);
            // Truncate runs before persist so the cache holds only the latest list instead of
            // piling up repeats. Nothing is written if the service call throws.
            if (persistor != null) {
                persistor.truncate();
                persistor.persist(response.getCategories());
            }
            bus.post(new GetCategoriesEvent(response));
        } catch (NetworkError error) {
            CategoriesResponse response = new CategoriesResponse();
            response.setError(error);
            bus.post(new GetCategoriesEvent(response));
        }
    }
}
