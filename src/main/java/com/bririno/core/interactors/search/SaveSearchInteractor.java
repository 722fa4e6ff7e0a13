/*
 * Sends a search the user ran to the service for saving, as fire-and-forget. setData stores the
 * search parameters, and execute copies them into a SaveSearchBody and makes the blocking call. No
 * event is posted on success or on failure, so callers get no feedback.
 */
package com.bririno.core.interactors.search;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.operation.bodies.SaveSearchBody;

public class SaveSearchInteractor extends Interactor
{

    private final EventBus bus;
    private final BririnoServiceSync bririnoServiceSync;
    /**
     * Category and radius are boxed so they can be left null. resultCount is a primitive and stays
     * 0 if setData is never called.
     */
    private Long category;
    private String price;
    private String platform;
    private String sort;
    private String term;
    private long resultCount;
    private Long radius;

    public SaveSearchInteractor(EventBus bus, BririnoServiceSync bririnoServiceSync)
    {
        this.bus = bus;
        this.bririnoServiceSync = bririnoServiceSync;
    }

    public void setData(Long category,
                        String price,
                        String platform,
                        String sort,
                        String term,
                        long resultCount,
                        Long radius)
    {
        this.category = category;
        this.price = price;
        this.platform = platform;
        this.sort = sort;
        this.term = term;
        this.resultCount = resultCount;
        this.radius = radius;
    }

    @Override
    public void execute()
    {
        try {
            SaveSearchBody saveSearchBody = new SaveSearchBody();
            saveSearchBody.setPlatform(platform);
            saveSearchBody.setSort(sort);
            saveSearchBody.setTerm(term);
            saveSearchBody.setPrice(price);
            saveSearchBody.setRadius(radius);
            saveSearchBody.setResultCount(resultCount);
            saveSearchBody.setCategory(this.category);
            // A NetworkError is swallowed, so a failed save is lost without notice; other
            // exceptions still propagate.
            bririnoServiceSync.saveSearch(saveSearchBody);
        } catch (NetworkError error) {
            //pass
        }
    }
}
