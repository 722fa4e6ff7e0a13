/*
 * Answers place autocomplete and details requests from the seeded cities in Store, reading the
 * shared maps under the store's lock. Autocomplete encodes each city into a reference string, and
 * a details request decodes that string back to the city id.
 */
package com.bririno.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import static com.bririno.stubs.ApiStub.obj;

/**
 * A stand-in for the Google Places API (GooglePlacesService): /autocomplete/json and
 * /details/json in Google's JSON form, computed from the seed's cities. Autocomplete matches the
 * input against the start of a city's name (accents ignored), honours components=country:XX and
 * answers in the asked language; its reference identifies the city for a details request. Like
 * Google, it answers 200 with a status (OK, ZERO_RESULTS, INVALID_REQUEST, REQUEST_DENIED,
 * NOT_FOUND).
 */
final class PlacesStub extends StubServer {

    private final Store store;

    PlacesStub(Store store) {
        this.store = store;
        route("GET", "/maps/api/place/autocomplete/json", (r, m) -> autocomplete(r));
        route("GET", "/maps/api/place/details/json", (r, m) -> details(r));
    }

    @Override
    String name() {
        return "places";
    }

    @Override
    String basePath() {
        return "/maps/api/place";
    }

    private Reply autocomplete(Request r) {
        JsonArray predictions = new JsonArray();
        String status = check(r, "input");
        if (status == null) {
            String input = fold(r.param("input"));
            String language = language(r);
            Set<String> countries = new LinkedHashSet<>();
            String components = r.param("components");
            if (components != null) {
                for (String component : components.split("\\|")) {
                    if (component.startsWith("country:")) {
                        countries.add(component.substring(8).toUpperCase(Locale.ROOT));
                    }
                }
            }
            synchronized (store) {
                // Every matching city is returned, with no cap, and only cities are ever
                // predicted, whereas Google's autocomplete gives at most five predictions of any
                // kind of place.
                for (Store.City city : store.cities.values()) {
                    if ((!countries.isEmpty() && !countries.contains(city.countryCode))
                            || !startsName(city, input)) {
                        continue;
                    }
                    String name = localized(city.names, language);
                    String country = localized(city.country, language);
                    JsonArray terms = new JsonArray();
                    terms.add(obj("offset", 0, "value", name));
                    terms.add(obj("offset", name.length() + 2, "value", country));
                    JsonArray types = new JsonArray();
                    for (String type : new String[] {"locality", "political", "geocode"}) {
                        types.add(new com.google.gson.JsonPrimitive(type));
                    }
                    JsonArray matched = new JsonArray();
                    if (fold(name).startsWith(input)) {
                        matched.add(obj("offset", 0, "length", r.param("input").length()));
                    }
                    predictions.add(obj("description", name + ", " + country, "id", city.id,
                            "place_id", reference(city), "reference", reference(city),
                            "matched_substrings", matched, "terms", terms, "types", types));
                }
            }
            status = predictions.size() == 0 ? "ZERO_RESULTS" : "OK";
        }
        return Reply.json(obj("predictions", predictions, "status", status));
    }

    private Reply details(Request r) {
        String status = check(r, "reference");
        if (status != null) {
            return Reply.json(obj("status", status));
        }
        Store.City city;
        synchronized (store) {
            city = store.cities.get(cityId(r.param("reference")));
        }
        if (city == null) {
            return Reply.json(obj("status", "NOT_FOUND"));
        }
        String language = language(r);
        String name = localized(city.names, language);
        String country = localized(city.country, language);
        JsonArray components = new JsonArray();
        components.add(component(name, name, "locality", "political"));
        components.add(component(city.region, city.region, "administrative_area_level_1", "political"));
        components.add(component(country, city.countryCode, "country", "political"));
        JsonObject location = obj("lat", city.lat, "lng", city.lng);
        // The viewport is a fixed box of 0.1 degrees either way of the city, not the place's own
        // bounds as Google gives them.
        JsonObject viewport = obj("northeast", obj("lat", city.lat + 0.1, "lng", city.lng + 0.1),
                "southwest", obj("lat", city.lat - 0.1, "lng", city.lng - 0.1));
        JsonArray types = new JsonArray();
        types.add(new com.google.gson.JsonPrimitive("locality"));
        types.add(new com.google.gson.JsonPrimitive("political"));
        JsonObject result = obj("address_components", components,
                "formatted_address", name + ", " + country,
                "geometry", obj("location", location, "viewport", viewport), "name", name,
                "place_id", reference(city), "reference", reference(city), "types", types);
        return Reply.json(obj("result", result, "status", "OK"));
    }

    /** The error status for a request without key or the needed parameter, else null. */
    private static String check(Request r, String needed) {
        // Any non-empty key passes here, whereas Google checks the key and answers REQUEST_DENIED
        // for one it does not accept.
        if (r.param("key") == null || r.param("key").isEmpty()) {
            return "REQUEST_DENIED";
        }
        if (r.param(needed) == null || r.param(needed).isEmpty()) {
            return "INVALID_REQUEST";
        }
        return null;
    }

    private static JsonObject component(String longName, String shortName, String... types) {
        JsonArray typeArray = new JsonArray();
        for (String type : types) {
            typeArray.add(new com.google.gson.JsonPrimitive(type));
        }
        return obj("long_name", longName, "short_name", shortName, "types", typeArray);
    }

    private static String language(Request r) {
        String language = r.param("language");
        return language == null ? "en" : language.toLowerCase(Locale.ROOT);
    }

    private static boolean startsName(Store.City city, String input) {
        for (String name : city.names.values()) {
            if (fold(name).startsWith(input)) {
                return true;
            }
        }
        return false;
    }

    private static String localized(java.util.Map<String, String> names, String language) {
        String name = names.get(language);
        return name != null ? name : names.get("en");
    }

    /** Lower case without accents. */
    static String fold(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "")
                .toLowerCase(Locale.ROOT).trim();
    }

    private static String reference(Store.City city) {
        return Base64.getUrlEncoder().withoutPadding()
                .encodeToString(("city:" + city.id).getBytes(StandardCharsets.UTF_8));
    }

    private static String cityId(String reference) {
        try {
            String decoded = new String(Base64.getUrlDecoder().decode(reference), StandardCharsets.UTF_8);
            return decoded.startsWith("city:") ? decoded.substring(5) : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
