/*
 * Response model for a Foursquare venue search, where the JSON "response" object maps to
 * searchResponse and the inherited error marks a failure.
 */
package com.bririno.core.io.foursquare.operation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bririno.core.io.RetrofitResponse;
import com.bririno.core.io.foursquare.model.SearchResponse;

public class VenueSearchResponse extends RetrofitResponse {
    @Expose
    @SerializedName("response")
    private SearchResponse searchResponse;

    public SearchResponse getSearchResponse() {
        return searchResponse;
    }

    public void setSearchResponse(SearchResponse searchResponse) {
        this.searchResponse = searchResponse;
    }

}
