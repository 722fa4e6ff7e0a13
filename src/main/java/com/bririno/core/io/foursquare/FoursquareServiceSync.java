/*
 * Declares blocking Foursquare venue explore calls, where each argument becomes a query parameter
 * of GET /venues/explore.
 */
package com.bririno.core.io.foursquare;

import com.bririno.core.io.foursquare.model.ExploreResponse;

import retrofit.http.GET;
import retrofit.http.Query;

public interface FoursquareServiceSync {

    @GET("/venues/explore")
    ExploreResponse searchVenuesByName(@Query("ll") String latLng,
                                       @Query("llAcc") float accuracy,
                                       @Query("query") String venueQuery);

    /**
     * Makes the same request as the overload above but leaves out the llAcc accuracy parameter.
     */
    @GET("/venues/explore")
    ExploreResponse searchVenuesByName(@Query("ll") String latLng,
                                       @Query("query") String venueQuery);
}
