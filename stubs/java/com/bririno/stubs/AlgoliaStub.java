package com.bririno.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A stand-in for Algolia's search API (the app's modules/search, through the
 * algoliasearch-android client). It serves the "products" index and its sort replicas
 * (_geo, _price_desc, _price_asc, _published) over the products the REST API stand-in holds right
 * now, so a product created through the app is found. It answers the client's search forms:
 * GET /1/indexes/{index}?params, POST /1/indexes/{index}/query and POST /1/indexes/{*}/queries,
 * with query text, facetFilters, numericFilters, aroundLatLng and aroundRadius, page and
 * hitsPerPage. The client only speaks HTTPS, so this one runs on HTTPS.
 */
final class AlgoliaStub extends StubServer {

    private static final Pattern NUMERIC =
            Pattern.compile("\\s*([\\w.]+)\\s*(?::\\s*(-?[\\d.]+)\\s+to\\s+(-?[\\d.]+)|(<=|>=|!=|=|<|>)\\s*(-?[\\d.]+))\\s*");
    private static final String[] REPLICAS = {"", "_geo", "_price_desc", "_price_asc", "_published"};

    private final Store store;
    private final String indexName;

    AlgoliaStub(Store store, String indexName) {
        this.store = store;
        this.indexName = indexName;
        route("GET", "/1/indexes/([^/*]+)", (r, m) -> Reply.json(search(decode(m.group(1)), r.query)));
        route("POST", "/1/indexes/([^/*]+)/query", (r, m) -> Reply.json(search(decode(m.group(1)), params(r.json()))));
        route("POST", "/1/indexes/\\*/queries", (r, m) -> queries(r));
    }

    @Override
    String name() {
        return "algolia";
    }

    @Override
    Reply serve(Request request) throws Exception {
        // Any non-empty pair of headers is let through here, whereas Algolia rejects an
        // application ID or API key it does not know.
        if (isEmpty(request.header("X-Algolia-Application-Id")) || isEmpty(request.header("X-Algolia-API-Key"))) {
            throw new HttpError(403, "Invalid Application-ID or API key");
        }
        synchronized (store) {
            return super.serve(request);
        }
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    private static Map<String, List<String>> params(JsonObject body) {
        Map<String, List<String>> params = new LinkedHashMap<>();
        JsonElement raw = body.get("params");
        parseForm(raw == null || raw.isJsonNull() ? null : raw.getAsString(), params);
        return params;
    }

    private Reply queries(Request r) {
        JsonElement requests = r.json().get("requests");
        if (requests == null || !requests.isJsonArray()) {
            throw new HttpError(400, "requests is required");
        }
        JsonArray results = new JsonArray();
        for (JsonElement element : requests.getAsJsonArray()) {
            JsonObject request = element.getAsJsonObject();
            JsonElement index = request.get("indexName");
            if (index == null) {
                throw new HttpError(400, "indexName is required");
            }
            JsonObject result = search(index.getAsString(), params(request));
            result.addProperty("index", index.getAsString());
            results.add(result);
        }
        JsonObject reply = new JsonObject();
        reply.add("results", results);
        return Reply.json(reply);
    }

    private JsonObject search(String index, Map<String, List<String>> params) {
        String replica = null;
        for (String suffix : REPLICAS) {
            if (index.equals(indexName + suffix)) {
                replica = suffix;
            }
        }
        if (replica == null) {
            throw new HttpError(404, "Index does not exist");
        }
        String query = first(params, "query", "");
        List<List<String>> facetFilters = facetFilters(first(params, "facetFilters", null));
        List<String> numericFilters = list(first(params, "numericFilters", null));
        double[] around = around(first(params, "aroundLatLng", null));
        String radiusText = first(params, "aroundRadius", null);
        // Without aroundRadius the stub keeps hits at any distance. Algolia, given aroundLatLng
        // alone, instead computes a radius from how dense the records around the point are.
        double radius = radiusText == null || "all".equals(radiusText) ? Double.MAX_VALUE : number(radiusText);
        int page = (int) number(first(params, "page", "0"));
        int hitsPerPage = (int) number(first(params, "hitsPerPage", "20"));
        String[] words = query.trim().toLowerCase(Locale.ROOT).split("\\s+");

        List<JsonObject> hits = new ArrayList<>();
        Map<JsonObject, Integer> score = new IdentityHashMap<>();
        Map<JsonObject, Double> distance = new IdentityHashMap<>();
        for (Store.Product p : store.products.values()) {
            if (!Store.isPublic(p) || !"available".equals(p.status)) {
                continue;
            }
            JsonObject record = record(p);
            int s = textScore(p, words);
            if (s < 0 || !facetsMatch(record, facetFilters)) {
                continue;
            }
            boolean numericOk = true;
            for (String filter : numericFilters) {
                numericOk &= matchesNumeric(filter, record);
            }
            if (!numericOk) {
                continue;
            }
            if (around != null) {
                if (p.lat == null || p.lng == null) {
                    continue;
                }
                double d = distanceMetres(around[0], around[1], p.lat, p.lng);
                if (d > radius) {
                    continue;
                }
                distance.put(record, d);
            }
            score.put(record, s);
            hits.add(record);
        }
        Comparator<JsonObject> recent = Comparator.comparing(
                (JsonObject h) -> Store.parse(h.get("published_at").getAsString())).reversed();
        Comparator<JsonObject> order;
        switch (replica) {
            case "_geo":
                order = Comparator.comparingDouble((JsonObject h) -> distance.getOrDefault(h, 0.0));
                break;
            case "_price_desc":
                order = Comparator.comparingInt((JsonObject h) -> h.get("price").getAsInt()).reversed();
                break;
            case "_price_asc":
                order = Comparator.comparingInt((JsonObject h) -> h.get("price").getAsInt());
                break;
            case "_published":
                order = recent;
                break;
            default:
                order = Comparator.comparingInt((JsonObject h) -> -score.get(h));
        }
        hits.sort(order.thenComparing(recent));

        int nbPages = (hits.size() + hitsPerPage - 1) / Math.max(1, hitsPerPage);
        JsonArray pageHits = new JsonArray();
        for (int i = page * hitsPerPage; i < Math.min(hits.size(), (page + 1) * hitsPerPage); i++) {
            pageHits.add(hits.get(i));
        }
        StringBuilder echo = new StringBuilder();
        for (Map.Entry<String, List<String>> param : params.entrySet()) {
            echo.append(echo.length() == 0 ? "" : "&").append(param.getKey()).append('=')
                    .append(java.net.URLEncoder.encode(param.getValue().get(0), java.nio.charset.StandardCharsets.UTF_8));
        }
        JsonObject reply = new JsonObject();
        // Hits are the bare records, without the _highlightResult that Algolia adds to each hit by
        // default.
        reply.add("hits", pageHits);
        reply.addProperty("nbHits", hits.size());
        reply.addProperty("page", page);
        reply.addProperty("nbPages", nbPages);
        reply.addProperty("hitsPerPage", hitsPerPage);
        // This is a fixed value here, whereas Algolia reports the time the search actually took.
        reply.addProperty("processingTimeMS", 1);
        reply.addProperty("query", query);
        reply.addProperty("params", echo.toString());
        return reply;
    }

    /** The product as an index record: the keys the app's SearchedProduct reads plus the facets. */
    private JsonObject record(Store.Product p) {
        Store.Picture main = Store.mainPicture(p);
        Store.User seller = store.users.get(p.userId);
        JsonObject record = new JsonObject();
        record.addProperty("objectID", Long.toString(p.id));
        record.addProperty("name", p.name);
        record.addProperty("description", p.description);
        record.addProperty("price", p.price);
        record.addProperty("currency", p.currencyCode);
        if (main != null) {
            record.addProperty("main_photo", main.url);
        }
        record.addProperty("verified_mobile", seller != null && seller.verifiedMobile);
        record.addProperty("published_at", p.publishedAt);
        record.addProperty("country_code", p.countryCode);
        Store.Category category = p.categoryId == null ? null : store.categories.get(p.categoryId);
        if (category != null) {
            record.addProperty("category_parent", category.name("en"));
            for (Map.Entry<String, String> name : category.names.entrySet()) {
                record.addProperty("category_parent_" + name.getKey(), name.getValue());
            }
        }
        if (p.lat != null && p.lng != null) {
            JsonObject geo = new JsonObject();
            geo.addProperty("lat", p.lat);
            geo.addProperty("lng", p.lng);
            record.add("_geoloc", geo);
        }
        return record;
    }

    /**
     * -1 when a query word is not found; else the relevance: words found in the name count more.
     * Every word must start a word of the name or description (Algolia's prefix search).
     */
    private static int textScore(Store.Product p, String[] words) {
        String[] name = (p.name == null ? "" : p.name).toLowerCase(Locale.ROOT).split("\\W+");
        String[] description = (p.description == null ? "" : p.description).toLowerCase(Locale.ROOT).split("\\W+");
        int score = 0;
        // Each query word is matched as a prefix and none with typos, while Algolia by default
        // matches only the last word as a prefix and tolerates typos.
        for (String word : words) {
            if (word.isEmpty()) {
                continue;
            }
            if (startsAny(name, word)) {
                score += 2;
            } else if (startsAny(description, word)) {
                score += 1;
            } else {
                return -1;
            }
        }
        return score;
    }

    private static boolean startsAny(String[] tokens, String word) {
        for (String token : tokens) {
            if (token.startsWith(word)) {
                return true;
            }
        }
        return false;
    }

    /** facetFilters: a JSON array (an inner array is an OR group) or a comma-separated list. */
    private static List<List<String>> facetFilters(String raw) {
        List<List<String>> groups = new ArrayList<>();
        if (raw == null || raw.trim().isEmpty()) {
            return groups;
        }
        if (raw.trim().startsWith("[")) {
            try {
                for (JsonElement element : new JsonParser().parse(raw).getAsJsonArray()) {
                    List<String> group = new ArrayList<>();
                    if (element.isJsonArray()) {
                        for (JsonElement or : element.getAsJsonArray()) {
                            group.add(or.getAsString());
                        }
                    } else {
                        group.add(element.getAsString());
                    }
                    groups.add(group);
                }
                return groups;
            } catch (JsonParseException | IllegalStateException e) {
                throw new HttpError(400, "facetFilters is not valid: " + raw);
            }
        }
        for (String filter : raw.split(",")) {
            List<String> group = new ArrayList<>();
            group.add(filter.trim());
            groups.add(group);
        }
        return groups;
    }

    private static boolean facetsMatch(JsonObject record, List<List<String>> groups) {
        for (List<String> group : groups) {
            boolean any = false;
            for (String filter : group) {
                int colon = filter.indexOf(':');
                if (colon < 0) {
                    throw new HttpError(400, "facet filter without ':' : " + filter);
                }
                String attribute = filter.substring(0, colon);
                String value = filter.substring(colon + 1);
                boolean negated = value.startsWith("-");
                JsonElement actual = record.get(attribute);
                boolean equal = actual != null && actual.getAsString().equalsIgnoreCase(negated ? value.substring(1) : value);
                any |= negated != equal;
            }
            if (!any) {
                return false;
            }
        }
        return true;
    }

    /** numericFilters: a JSON array or a comma-separated list; every one must hold. */
    private static List<String> list(String raw) {
        List<String> filters = new ArrayList<>();
        if (raw == null || raw.trim().isEmpty()) {
            return filters;
        }
        if (raw.trim().startsWith("[")) {
            for (JsonElement element : new JsonParser().parse(raw).getAsJsonArray()) {
                filters.add(element.getAsString());
            }
        } else {
            for (String filter : raw.split(",")) {
                filters.add(filter);
            }
        }
        return filters;
    }

    /** Whether a price meets a filter such as "price:10 to 100" or "price > 10" (as alerts keep). */
    static boolean matchesNumeric(String filters, Integer price) {
        JsonObject record = new JsonObject();
        record.add("price", price == null ? null : new JsonPrimitive(price));
        for (String filter : list(filters)) {
            if (!matchesNumeric(filter, record)) {
                return false;
            }
        }
        return true;
    }

    private static boolean matchesNumeric(String filter, JsonObject record) {
        Matcher m = NUMERIC.matcher(filter);
        if (!m.matches()) {
            throw new HttpError(400, "numeric filter not understood: " + filter);
        }
        JsonElement actual = record.get(m.group(1));
        if (actual == null || actual.isJsonNull()) {
            return false;
        }
        double value = actual.getAsDouble();
        if (m.group(2) != null) {
            return value >= Double.parseDouble(m.group(2)) && value <= Double.parseDouble(m.group(3));
        }
        double bound = Double.parseDouble(m.group(5));
        switch (m.group(4)) {
            case "<": return value < bound;
            case "<=": return value <= bound;
            case ">": return value > bound;
            case ">=": return value >= bound;
            case "=": return value == bound;
            default: return value != bound;
        }
    }

    private static double[] around(String raw) {
        if (raw == null || raw.isEmpty()) {
            return null;
        }
        String[] parts = raw.split(",");
        if (parts.length != 2) {
            throw new HttpError(400, "aroundLatLng must be lat,lng");
        }
        return new double[] {number(parts[0]), number(parts[1])};
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            throw new HttpError(400, "not a number: " + text);
        }
    }

    private static String first(Map<String, List<String>> params, String name, String fallback) {
        List<String> values = params.get(name);
        return values == null || values.isEmpty() ? fallback : values.get(0);
    }
}
