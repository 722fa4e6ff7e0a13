/*
 * Creates a search alert on the service from search parameters plus a periodicity and a locale.
 * setData stores the values, then execute builds a CreateSearchAlertBody and calls the service
 * with a blocking call. It then posts a CreateSearchAlertEvent: with the created SearchAlert on
 * success, or an event holding only the NetworkError on failure.
 */
package com.bririno.core.interactors.search_alerts;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.search_alerts.events.CreateSearchAlertEvent;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.model.SearchAlert;
import com.bririno.core.io.bririno_api.operation.bodies.CreateSearchAlertBody;

public class CreateSearchAlertInteractor extends Interactor
{


    private final EventBus bus;
    private final BririnoServiceSync bririnoServiceSync;
    private Long category;
    private String price;
    private String platform;
    private String sort;
    private String term;
    private long resultCount;
    private Long radius;
    /**
     * Periodicity and locale are passed through to the body unchecked; like the other fields they
     * are null until setData runs.
     */
    private String periodicity;
    private String locale;

    public CreateSearchAlertInteractor(EventBus bus, BririnoServiceSync bririnoServiceSync)
    {
        this.bus = bus;
        this.bririnoServiceSync = bririnoServiceSync;
    }

    /**
     * Locale comes second here but is stored last. Callers must match this order exactly, since
     * the run of adjacent String parameters would still compile if two were swapped.
     */
    public void setData(Long category,
                        String locale,
                        String price,
                        String platform,
                        String sort,
                        String term,
                        long resultCount,
                        Long radius,
                        String periodicity)
    {
        this.category = category;
        this.price = price;
        this.platform = platform;
        this.sort = sort;
        this.term = term;
        this.resultCount = resultCount;
        this.radius = radius;
        this.periodicity = periodicity;
        this.locale = locale;
    }

    @Override
    public void execute()
    {
        try {
            // A new body is built on every execution, so running the interactor twice sends two
            // separate create requests with the same values.
            CreateSearchAlertBody createSearchAlertBody = new CreateSearchAlertBody();
            createSearchAlertBody.setPlatform(platform);
            createSearchAlertBody.setSort(sort);
            createSearchAlertBody.setTerm(term);
            createSearchAlertBody.setPrice(price);
            createSearchAlertBody.setRadius(radius);
            createSearchAlertBody.setResultCount(resultCount);
            createSearchAlertBody.setCategory(this.category);
            createSearchAlertBody.setPeriodicity(this.periodicity);
            createSearchAlertBody.setLocale(this.locale);
            // The success event carries the alert as the service returned it, not the request body
            // that was sent.
            SearchAlert searchAlert = bririnoServiceSync.createSearchAlert(createSearchAlertBody);
            bus.post(new CreateSearchAlertEvent(searchAlert));
        } catch (NetworkError error) {
            // The no-argument event carries no alert, only the error, so subscribers must check
            // the error before reading the alert.
            CreateSearchAlertEvent apiResponse = new CreateSearchAlertEvent();
            apiResponse.setError(error);
            bus.post(apiResponse);
        }
    }
}
