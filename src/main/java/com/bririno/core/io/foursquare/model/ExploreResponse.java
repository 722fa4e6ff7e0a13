package com.bririno.core.io.foursquare.model;

import com.bririno.core.io.RetrofitResponse;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of Foursquare's venues/explore: {response: {groups: [{items: [{venue}]}]}}.
 */
public class ExploreResponse extends RetrofitResponse {

    /**
     * Null when the reply has no "response" object; getVenues then returns an empty list.
     */
    @Expose
    private Response response;

    public ExploreResponse() {
    }

    /**
     * The venues of all the reply's groups, in the reply's order; empty when there are none.
     */
    public List<Venue> getVenues() {
        // A new list on every call, so a caller may change it without touching this reply.
        List<Venue> venues = new ArrayList<>();
        // Any level of the reply may be missing. A null groups, items or venue is skipped, never
        // thrown on.
        if (response != null && response.groups != null) {
            for (ResponseGroup group : response.groups) {
                if (group.items != null) {
                    for (Item item : group.items) {
                        if (item.venue != null) {
                            venues.add(item.venue);
                        }
                    }
                }
            }
        }
        return venues;
    }

    /**
     * The "response" object of a Foursquare reply.
     */
    public static class Response {
        @Expose
        private List<ResponseGroup> groups;
    }

    static class ResponseGroup {
        @Expose
        private List<Item> items;
    }

    static class Item {
        @Expose
        private Venue venue;
    }
}
