/*
 * Filters the Store's venues under its lock by distance from ll and by folded text, sorts them
 * nearest first, and wraps them in Foursquare's nested reply.
 */
package com.bririno.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import static com.bririno.stubs.ApiStub.obj;

/**
 * A stand-in for Foursquare's API v2 (FoursquareServiceSync): GET /v2/venues/explore in
 * Foursquare's JSON form ({meta, response: {groups: [{items: [{venue}]}]}}), computed from the
 * seed's venues: those within 50 km of ll whose name or category holds the query, nearest first.
 * Like Foursquare, it needs client_id, client_secret and v, and answers errors in "meta".
 */
final class FoursquareStub extends StubServer {

    /**
     * Any radius or limit parameter is ignored and every match within this fixed distance is
     * returned, whereas Foursquare's explore honours both.
     */
    private static final double RADIUS_METRES = 50000;

    private final Store store;

    FoursquareStub(Store store) {
        this.store = store;
        route("GET", "/v2/venues/explore", (r, m) -> explore(r));
    }

    @Override
    String name() {
        return "foursquare";
    }

    @Override
    String basePath() {
        return "/v2/";
    }

    @Override
    Reply error(int status, String message) {
        String type = status == 400 ? "param_error" : status == 401 ? "invalid_auth" : "other";
        return Reply.json(status, obj("meta", obj("code", status, "errorType", type, "errorDetail", message),
                "response", new JsonObject()));
    }

    private Reply explore(Request r) {
        if (isEmpty(r.param("client_id")) || isEmpty(r.param("client_secret"))) {
            throw new HttpError(400, "Missing access credentials.");
        }
        if (isEmpty(r.param("v"))) {
            throw new HttpError(400, "Missing the v parameter (a version date).");
        }
        String ll = r.param("ll");
        String[] parts = ll == null ? new String[0] : ll.split(",");
        // Only ll is accepted, whereas Foursquare's explore also takes near instead.
        if (parts.length != 2) {
            throw new HttpError(400, "Must provide parameters (ll) or (near)");
        }
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(parts[0].trim());
            lng = Double.parseDouble(parts[1].trim());
        } catch (NumberFormatException e) {
            throw new HttpError(400, "ll must be lat,lng");
        }
        String query = r.param("query") == null ? "" : PlacesStub.fold(r.param("query"));
        List<Store.Venue> found = new ArrayList<>();
        synchronized (store) {
            for (Store.Venue v : store.venues.values()) {
                if (distanceMetres(lat, lng, v.lat, v.lng) <= RADIUS_METRES
                        && (PlacesStub.fold(v.name).contains(query) || PlacesStub.fold(v.category).contains(query))) {
                    found.add(v);
                }
            }
        }
        found.sort(Comparator.comparingDouble(v -> distanceMetres(lat, lng, v.lat, v.lng)));
        JsonArray items = new JsonArray();
        for (Store.Venue v : found) {
            JsonArray address = new JsonArray();
            address.add(new JsonPrimitive(v.address));
            address.add(new JsonPrimitive(v.city));
            JsonArray categories = new JsonArray();
            categories.add(obj("id", Integer.toHexString(v.category.hashCode()), "name", v.category,
                    "shortName", v.category, "primary", true));
            JsonObject venue = obj("id", v.id, "name", v.name,
                    "location", obj("address", v.address, "lat", v.lat, "lng", v.lng,
                            "distance", Math.round(distanceMetres(lat, lng, v.lat, v.lng)), "cc", v.countryCode,
                            "city", v.city, "formattedAddress", address),
                    "categories", categories, "verified", false);
            items.add(obj("reasons", obj("count", 0, "items", new JsonArray()), "venue", venue));
        }
        JsonArray groups = new JsonArray();
        groups.add(obj("type", "Recommended Places", "name", "recommended", "items", items));
        JsonObject response = obj("suggestedRadius", (int) RADIUS_METRES,
                "headerLocation", found.isEmpty() ? "Current map view" : found.get(0).city,
                "totalResults", found.size(), "groups", groups);
        return Reply.json(obj("meta", obj("code", 200, "requestId", UUID.randomUUID().toString()),
                "response", response));
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
