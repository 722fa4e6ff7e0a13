package com.bririno.core.io.foursquare.model;

import com.bririno.core.io.RetrofitResponse;

/**
 * Reply of Foursquare's venues/explore. No caller reads the venues out of it yet.
 */
public class ExploreResponse extends RetrofitResponse {

    public ExploreResponse() {
    }

    /**
     * The "response" object of a Foursquare reply.
     */
    public static class Response {
    }
}
