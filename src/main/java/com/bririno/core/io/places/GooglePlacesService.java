/*
 * Declares blocking Google Places calls for autocomplete predictions and place details, where each
 * argument becomes a query parameter on the given path.
 */
package com.bririno.core.io.places;

import com.bririno.core.io.places.operation.responses.DetailResponse;
import com.bririno.core.io.places.operation.responses.PredictionResponse;

import retrofit.http.GET;
import retrofit.http.Query;

public interface GooglePlacesService {

    /**
     * sensor is sent as true or false, while null String arguments such as types or components are
     * left out of the query.
     */
    @GET("/autocomplete/json")
    PredictionResponse getAutocompletions(@Query("input") String input,
                                          @Query("sensor") boolean sensor,
                                          @Query("types") String types,
                                          @Query("components") String components,
                                          @Query("language") String language
    );

    /**
     * Looks up one place by its reference and asks for the details in the given language.
     */
    @GET("/details/json")
    DetailResponse getDetails(@Query("reference") String reference,
                              @Query("language") String language);
}
