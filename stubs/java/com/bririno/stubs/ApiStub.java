package com.bririno.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;

/**
 * A stand-in for the app's own REST API (BririnoServiceSync, plus ChatService and
 * TransactionService under the same base URL). It keeps users, products, groups, lists, search
 * alerts, chats, pictures and transactions in the Store, and answers in the JSON forms of the
 * app's Gson models (snake_case keys, dates as yyyy-MM-dd HH:mm:ss Z). A call that acts as a user
 * needs the X-AUTH-API token that an auth call returned.
 */
final class ApiStub extends StubServer {

    private static final int DEFAULT_LIMIT = 20;
    private static final int PIN_MINUTES = 10;
    private static final double NEAR_GROUPS_METRES = 50000;

    private final Store store;
    private final SecureRandom random = new SecureRandom();

    ApiStub(Store store) {
        this.store = store;
        // Auth and PIN
        route("POST", "/v1/auth/connect/(facebook|twitter|mobile)", (r, m) -> connect(r, m.group(1)));
        route("POST", "/v1/auth/check/(facebook|twitter)", (r, m) -> check(r, m.group(1)));
        route("POST", "/v1/auth/request_pin", (r, m) -> requestPin(r));
        route("POST", "/v1/auth/validate_pin/([^/]+)", (r, m) -> validatePin(r, decode(m.group(1))));
        // Products
        route("GET", "/v1/products", (r, m) -> listProducts(r));
        route("POST", "/v1/products", (r, m) -> createProduct(r));
        route("GET", "/v1/products/(\\d+)", (r, m) -> Reply.json(productJson(visibleProduct(r, m))));
        route("PUT", "/v1/products/(\\d+)", (r, m) -> updateProduct(r, m));
        route("DELETE", "/v1/products/(\\d+)", (r, m) -> deleteProduct(r, m));
        route("POST", "/v1/products/(\\d+)/report_spam", (r, m) -> reportSpam(r, m));
        route("PUT", "/v1/products/(\\d+)/viewed", (r, m) -> viewed(r, m));
        // Groups
        route("GET", "/v1/groups", (r, m) -> nearGroups(r));
        route("POST", "/v1/groups", (r, m) -> createGroup(r));
        route("GET", "/v1/groups/(\\d+)", (r, m) -> Reply.json(groupJson(group(m), optionalCaller(r))));
        route("POST", "/v1/groups/(\\d+)/fav", (r, m) -> fav(r, m));
        route("GET", "/v1/users/(\\d+)/groups", (r, m) -> userGroups(r, m));
        // Categories and lists
        route("GET", "/v1/categories", (r, m) -> categories(r));
        route("GET", "/v1/lists", (r, m) -> lists(r));
        route("GET", "/v1/lists/(\\d+)/products", (r, m) -> listProductsOfList(r, m));
        // Users
        route("POST", "/v1/users", (r, m) -> createUser(r));
        route("GET", "/v1/users/(\\d+)", (r, m) -> Reply.json(userJson(user(m), optionalCaller(r))));
        route("PUT", "/v1/users/(\\d+)", (r, m) -> updateUser(r, m));
        route("POST", "/v1/users/(\\d+)/endorse", (r, m) -> endorse(r, m));
        route("GET", "/v1/users/(\\d+)/friends", (r, m) -> friends(r, m));
        route("GET", "/v1/users/(\\d+)/purchases", (r, m) -> purchases(r, m));
        // Search alerts and searches
        route("GET", "/v1/search_alerts", (r, m) -> listAlerts(r));
        route("POST", "/v1/search_alerts", (r, m) -> createAlert(r));
        route("GET", "/v1/search_alerts/([^/]+)", (r, m) -> Reply.json(alertJson(alert(r, m))));
        route("PUT", "/v1/search_alerts/([^/]+)", (r, m) -> updateAlert(r, m));
        route("DELETE", "/v1/search_alerts/([^/]+)", (r, m) -> deleteAlert(r, m));
        route("PUT", "/v1/search_alerts/as_read/([^/]+)", (r, m) -> alertAsRead(r, m));
        route("PUT", "/v1/search_alerts/history/as_read/(\\d+)", (r, m) -> historyAsRead(r, m));
        route("GET", "/v1/search/recent", (r, m) -> recentSearches(r));
        route("POST", "/v1/search", (r, m) -> saveSearch(r));
        // Chat
        route("GET", "/v1/chat/user/([^/]+)/history", (r, m) -> history(r, decode(m.group(1))));
        route("GET", "/v1/chat/user/(\\d+)/([^/]+)/read", (r, m) -> markRead(r, m));
        route("GET", "/v1/chat/user/(\\d+)/data", (r, m) -> userChannels(r, m));
        route("POST", "/v1/chat/info/(\\d+)/data", (r, m) -> chatInfo(r, m));
        route("POST", "/v1/chat/(subscribe|unsubscribe)/(\\d+)", (r, m) -> subscription(r, m));
        route("POST", "/v1/chat/publish/(\\d+)", (r, m) -> publish(r, m));
        // Media, errors, transactions
        route("POST", "/v1/media/create", (r, m) -> createMedia(r));
        route("POST", "/v1/error/send/(.+)", (r, m) -> sendError(r, m));
        route("POST", "/v1/transactions", (r, m) -> createTransaction(r));
        // The web pages that the API's URLs (share links, transactions) open
        route("GET", "/p/([0-9a-z]+)", (r, m) -> productPage(m.group(1)));
        route("GET", "/s/([0-9a-z]+)", (r, m) -> new Reply(302, null, null)
                .header("Location", url() + "p/" + m.group(1)));
        route("GET", "/g/(\\d+)", (r, m) -> textPage(group(m).name, "A group on Bririno"));
        route("GET", "/u/(\\d+)", (r, m) -> textPage(user(m).name, "A user on Bririno"));
        route("GET", "/l/(\\d+)", (r, m) -> listPage(m));
        route("GET", "/shipping", (r, m) -> textPage("Shipping", "The seller sends the product; you pay through Bririno."));
        route("GET", "/transactions/(\\d+)/(?:pay|status)", (r, m) -> transactionPage(m));
    }

    @Override
    String name() {
        return "api";
    }

    @Override
    String basePath() {
        return "/";
    }

    @Override
    Reply serve(Request request) throws Exception {
        synchronized (store) {
            return super.serve(request);
        }
    }

    // ---------------------------------------------------------------- auth

    private Reply connect(Request r, String network) {
        JsonObject body = r.json();
        Store.User user;
        if ("facebook".equals(network)) {
            String token = required(body, "facebook_token");
            user = find(u -> token.equals(u.facebookToken));
            if (user == null) {
                // A logged-in caller (Settings > social networks) gets the network linked.
                user = optionalCaller(r) != null ? optionalCaller(r) : newUser(body);
                user.facebookToken = token;
            }
        } else if ("twitter".equals(network)) {
            String token = required(body, "twitter_token");
            String secret = required(body, "twitter_token_secret");
            user = find(u -> token.equals(u.twitterToken));
            if (user != null && !secret.equals(user.twitterSecret)) {
                throw new HttpError(401, "the Twitter token secret does not match");
            }
            if (user == null) {
                user = optionalCaller(r) != null ? optionalCaller(r) : newUser(body);
                user.twitterToken = token;
                user.twitterSecret = secret;
                user.twitterName = user.name;
            }
            if (str(body, "avatar") != null) {
                user.avatar = str(body, "avatar");
            }
        } else {
            String phone = digits(required(body, "phone"));
            if (!isVerified(phone)) {
                throw new HttpError(403, "the phone has not been verified with a PIN");
            }
            user = find(u -> u.phone != null && samePhone(u.phone, phone));
            if (user == null) {
                user = newUser(body);
                user.phone = phone;
            }
            user.verifiedMobile = true;
            if (str(body, "avatar") != null) {
                user.avatar = str(body, "avatar");
            }
        }
        if (user.lang == null && r.param("_locale") != null) {
            user.lang = r.param("_locale");
        }
        if (str(body, "source") != null) {
            user.source = str(body, "source");
        }
        return Reply.json(authJson(user));
    }

    private Reply check(Request r, String network) {
        JsonObject body = r.json();
        Store.User user;
        if ("facebook".equals(network)) {
            String token = required(body, "facebook_token");
            user = find(u -> token.equals(u.facebookToken));
        } else {
            String token = required(body, "twitter_token");
            String secret = required(body, "twitter_secret");
            user = find(u -> token.equals(u.twitterToken) && secret.equals(u.twitterSecret));
        }
        if (user == null) {
            throw new HttpError(404, "no account for this " + network + " user");
        }
        return Reply.json(authJson(user));
    }

    /** A new user from an auth or create body; a new user needs a city. */
    private Store.User newUser(JsonObject body) {
        if (str(body, "city") == null) {
            throw new HttpError(422, "a new user needs a city");
        }
        Store.User user = new Store.User();
        user.id = store.newId();
        user.email = str(body, "email");
        user.name = str(body, "name");
        if (user.name == null && user.email != null) {
            user.name = user.email.substring(0, user.email.indexOf('@') < 0 ? user.email.length()
                    : user.email.indexOf('@'));
        }
        user.city = str(body, "city");
        user.countryCode = upper(str(body, "country_code"));
        user.lat = dbl(body, "lat");
        user.lng = dbl(body, "lng");
        user.currency = store.currencyOf(user.countryCode, null);
        store.users.put(user.id, user);
        return user;
    }

    private JsonObject authJson(Store.User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        store.tokens.put(token, user.id);
        JsonObject json = obj("id", user.id, "email", user.email, "auth_token", token,
                "user_profile", profileJson(user), "verified_mobile", user.verifiedMobile,
                "has_facebook", user.facebookToken != null, "has_twitter", user.twitterToken != null);
        return json;
    }

    private Reply requestPin(Request r) {
        JsonObject body = r.json();
        String phone = digits(required(body, "phone"));
        String prefix = digits(str(body, "prefix") == null ? "" : str(body, "prefix"));
        Store.Pin pin = new Store.Pin();
        pin.token = UUID.randomUUID().toString().replace("-", "");
        pin.phone = phone;
        pin.code = String.format(Locale.US, "%06d", random.nextInt(1000000));
        pin.expiresAt = System.currentTimeMillis() + PIN_MINUTES * 60000L;
        store.pins.put(pin.token, pin);
        String text = "es".equals(str(body, "lang")) ? "Tu código de Bririno es " + pin.code
                : "Your Bririno code is " + pin.code;
        // No SMS is sent by this stub. The text is only kept in smsOutbox under the digits-only
        // phone and printed to standard output, while the real API has to get the code to the
        // phone for the PIN check to mean anything.
        store.smsOutbox.put(phone, text);
        System.out.println("[stubs] SMS to +" + prefix + " " + phone + ": " + text);
        return Reply.json(pinJson(pin));
    }

    private Reply validatePin(Request r, String token) {
        Store.Pin pin = store.pins.get(token);
        if (pin == null) {
            throw new HttpError(404, "unknown PIN request");
        }
        if (System.currentTimeMillis() > pin.expiresAt) {
            throw new HttpError(410, "the PIN has expired");
        }
        if (!pin.code.equals(required(r.json(), "pin_code"))) {
            throw new HttpError(422, "wrong PIN");
        }
        store.verifiedPhones.add(pin.phone);
        Store.User caller = optionalCaller(r);
        if (caller != null) {
            caller.phone = pin.phone;
            caller.verifiedMobile = true;
        }
        store.pins.remove(token);
        return Reply.json(pinJson(pin));
    }

    private JsonObject pinJson(Store.Pin pin) {
        return obj("token", pin.token, "expire_at", Store.format(new java.util.Date(pin.expiresAt)));
    }

    private boolean isVerified(String phone) {
        for (String verified : store.verifiedPhones) {
            if (samePhone(verified, phone)) {
                return true;
            }
        }
        return false;
    }

    /** Two numbers are the same when one ends with the other (with or without prefix). */
    private static boolean samePhone(String a, String b) {
        a = digits(a);
        b = digits(b);
        return !a.isEmpty() && !b.isEmpty() && (a.endsWith(b) || b.endsWith(a));
    }

    // ---------------------------------------------------------------- products

    private Reply listProducts(Request r) {
        Store.User caller = optionalCaller(r);
        String s = r.param("s");
        String status = lower(r.param("status"));
        Long createdBy = r.longParam("created_by");
        Long groupId = r.longParam("group_id");
        String country = r.param("country_code");
        boolean featuredFirst = "1".equals(r.param("featured"));
        List<Store.Product> found = new ArrayList<>();
        for (Store.Product p : store.products.values()) {
            boolean own = caller != null && caller.id == p.userId;
            if (!Store.isPublic(p) || ("draft".equals(p.status) && !own)
                    || (status != null && !status.equals(p.status))
                    || (status == null && "draft".equals(p.status) && (createdBy == null || !own))
                    || (createdBy != null && createdBy != p.userId)
                    || (groupId != null && !groupId.equals(p.groupId))
                    || (country != null && !country.equalsIgnoreCase(p.countryCode))
                    || (s != null && !matchesTerm(p, s))) {
                continue;
            }
            found.add(p);
        }
        Comparator<Store.Product> order = Comparator.comparing(
                (Store.Product p) -> Store.parse(p.publishedAt)).thenComparing(p -> p.id).reversed();
        if (featuredFirst) {
            order = Comparator.comparing((Store.Product p) -> !p.featured).thenComparing(order);
        }
        found.sort(order);
        return Reply.json(page(r, "v1/products", toJson(found)));
    }

    static boolean matchesTerm(Store.Product p, String term) {
        String text = (p.name + " " + (p.description == null ? "" : p.description)).toLowerCase(Locale.ROOT);
        for (String word : term.toLowerCase(Locale.ROOT).split("\\s+")) {
            if (!word.isEmpty() && !text.contains(word)) {
                return false;
            }
        }
        return true;
    }

    private Store.Product visibleProduct(Request r, Matcher m) {
        Store.Product p = store.products.get(Long.parseLong(m.group(1)));
        Store.User caller = optionalCaller(r);
        if (p == null || !Store.isPublic(p)
                || ("draft".equals(p.status) && (caller == null || caller.id != p.userId))) {
            throw new HttpError(404, "no such product");
        }
        return p;
    }

    private Store.Product ownProduct(Request r, Matcher m) {
        Store.User caller = caller(r);
        Store.Product p = visibleProduct(r, m);
        if (p.userId != caller.id) {
            throw new HttpError(403, "the product belongs to another user");
        }
        return p;
    }

    private Reply createProduct(Request r) {
        Store.User caller = caller(r);
        JsonObject body = r.json();
        Store.Product p = new Store.Product();
        p.name = required(body, "name");
        p.description = str(body, "description");
        p.price = integer(body, "price");
        if (p.price == null || p.price < 0) {
            throw new HttpError(422, "price must be zero or more");
        }
        p.userId = caller.id;
        p.status = body.has("status") && !body.get("status").isJsonNull() ? status(body) : "available";
        p.shippingAvailable = integer(body, "can_be_delivered") != null && integer(body, "can_be_delivered") == 1;
        p.canBeHandDelivered = integer(body, "can_be_hand_delivered") != null && integer(body, "can_be_hand_delivered") == 1;
        p.wantAutomaticPromotion = integer(body, "want_automatic_promotion") != null
                && integer(body, "want_automatic_promotion") == 1;
        p.featured = p.wantAutomaticPromotion;
        Long groupId = lng(body, "group_id");
        String venueId = str(body, "foursquare_id");
        if (groupId != null) {
            Store.Group group = store.groups.get(groupId);
            if (group == null) {
                throw new HttpError(422, "no such group");
            }
            place(p, group);
        } else if (venueId != null) {
            place(p, groupOfVenue(venueId));
        } else if (dbl(body, "lat") != null && dbl(body, "lng") != null) {
            p.lat = dbl(body, "lat");
            p.lng = dbl(body, "lng");
            p.countryCode = str(body, "country_code") != null ? upper(str(body, "country_code")) : caller.countryCode;
        } else {
            // With no place the product stands where its seller is.
            p.lat = caller.lat;
            p.lng = caller.lng;
            p.countryCode = caller.countryCode;
        }
        p.pictures = ownPictures(caller, body);
        p.id = store.newId();
        p.hashId = Store.hashId(p.id);
        p.currencyCode = store.currencyOf(p.countryCode, caller);
        p.publishedAt = Store.now();
        store.products.put(p.id, p);
        if ("available".equals(p.status)) {
            notifyAlerts(p);
        }
        return Reply.json(201, productJson(p));
    }

    private static void place(Store.Product p, Store.Group group) {
        p.groupId = group.id;
        p.lat = group.lat;
        p.lng = group.lng;
        p.countryCode = group.countryCode;
    }

    private List<Store.Picture> ownPictures(Store.User caller, JsonObject body) {
        List<Store.Picture> pictures = new ArrayList<>();
        JsonElement ids = body.get("pictures");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                Store.Picture picture = store.pictures.get(id.getAsLong());
                if (picture == null || picture.ownerId != caller.id) {
                    throw new HttpError(422, "picture " + id + " was not created by this user");
                }
                pictures.add(picture);
            }
        }
        return pictures;
    }

    private Reply updateProduct(Request r, Matcher m) {
        Store.Product p = ownProduct(r, m);
        Store.User caller = caller(r);
        JsonObject body = r.json();
        if (body.has("name")) {
            p.name = required(body, "name");
        }
        if (body.has("description")) {
            p.description = str(body, "description");
        }
        if (body.has("price") && !body.get("price").isJsonNull()) {
            try {
                p.price = (int) Math.round(Double.parseDouble(body.get("price").getAsString().replace(',', '.')));
            } catch (NumberFormatException e) {
                throw new HttpError(422, "price must be a number");
            }
        }
        if (body.has("pictures") && !body.get("pictures").isJsonNull()) {
            p.pictures = ownPictures(caller, body);
            for (Store.Picture picture : p.pictures) {
                picture.main = picture == p.pictures.get(0);
            }
        }
        // A new place, sent as on creation: a group, a Foursquare venue or coordinates.
        if (lng(body, "group_id") != null) {
            Store.Group group = store.groups.get(lng(body, "group_id"));
            if (group == null) {
                throw new HttpError(422, "no such group");
            }
            place(p, group);
        } else if (str(body, "foursquare_id") != null) {
            place(p, groupOfVenue(str(body, "foursquare_id")));
        } else if (dbl(body, "lat") != null && dbl(body, "lng") != null) {
            p.groupId = null;
            p.lat = dbl(body, "lat");
            p.lng = dbl(body, "lng");
        }
        if (body.has("want_automatic_promotion") && !body.get("want_automatic_promotion").isJsonNull()) {
            p.wantAutomaticPromotion = body.get("want_automatic_promotion").getAsBoolean();
            p.featured = p.wantAutomaticPromotion;
        }
        if (body.has("status") && !body.get("status").isJsonNull()) {
            String old = p.status;
            p.status = status(body);
            if ("sold".equals(p.status)) {
                p.soldVia = str(body, "sold_via");
                p.soldPrice = integer(body, "sold_price");
            } else {
                p.soldVia = null;
                p.soldPrice = null;
            }
            if ("available".equals(p.status) && !"available".equals(old)) {
                notifyAlerts(p);
            }
        }
        return Reply.json(productJson(p));
    }

    private static String status(JsonObject body) {
        String status = lower(body.get("status").getAsString());
        if (!status.equals("available") && !status.equals("draft") && !status.equals("sold")) {
            throw new HttpError(422, "unknown status " + status);
        }
        return status;
    }

    private Reply deleteProduct(Request r, Matcher m) {
        Store.Product p = ownProduct(r, m);
        p.deleted = true;
        return Reply.json(obj("id", p.id, "deleted", true));
    }

    private Reply reportSpam(Request r, Matcher m) {
        Store.User caller = caller(r);
        Store.Product p = visibleProduct(r, m);
        p.spamReports.add(caller.id);
        return Reply.json(productJson(p));
    }

    private Reply viewed(Request r, Matcher m) {
        Store.Product p = visibleProduct(r, m);
        p.views++;
        return Reply.json(obj("id", p.id, "views", p.views));
    }

    // ---------------------------------------------------------------- groups

    private Store.Group group(Matcher m) {
        Store.Group group = store.groups.get(Long.parseLong(m.group(1)));
        if (group == null) {
            throw new HttpError(404, "no such group");
        }
        return group;
    }

    private Reply nearGroups(Request r) {
        Store.User caller = optionalCaller(r);
        String s = lower(r.param("s"));
        Double lat = r.doubleParam("lat");
        Double lng = r.doubleParam("lng");
        List<Store.Group> found = new ArrayList<>();
        for (Store.Group g : store.groups.values()) {
            boolean named = s != null && !s.isEmpty();
            if (named && !g.name.toLowerCase(Locale.ROOT).contains(s)) {
                continue;
            }
            if (!named && lat != null && lng != null
                    && distanceMetres(lat, lng, g.lat, g.lng) > NEAR_GROUPS_METRES) {
                continue;
            }
            found.add(g);
        }
        if (lat != null && lng != null) {
            found.sort(Comparator.comparingDouble(g -> distanceMetres(lat, lng, g.lat, g.lng)));
        }
        JsonArray all = new JsonArray();
        for (Store.Group g : found) {
            all.add(groupJson(g, caller));
        }
        return Reply.json(page(r, "v1/groups", all));
    }

    private Reply createGroup(Request r) {
        caller(r);
        String venueId = required(r.json(), "foursquare_id");
        boolean existed = findGroupOfVenue(venueId) != null;
        Store.Group group = groupOfVenue(venueId);
        return Reply.json(existed ? 200 : 201, groupJson(group, caller(r)));
    }

    private Store.Group findGroupOfVenue(String venueId) {
        for (Store.Group g : store.groups.values()) {
            if (venueId.equals(g.foursquareId)) {
                return g;
            }
        }
        return null;
    }

    /** The group of a Foursquare venue, made from the venue when there is none yet. */
    private Store.Group groupOfVenue(String venueId) {
        Store.Group group = findGroupOfVenue(venueId);
        if (group != null) {
            return group;
        }
        Store.Venue venue = store.venues.get(venueId);
        if (venue == null) {
            throw new HttpError(422, "no such Foursquare venue");
        }
        group = new Store.Group();
        group.id = store.newId();
        group.name = venue.name;
        group.lat = venue.lat;
        group.lng = venue.lng;
        group.countryCode = venue.countryCode;
        group.foursquareId = venue.id;
        store.groups.put(group.id, group);
        return group;
    }

    private Reply fav(Request r, Matcher m) {
        Store.User caller = caller(r);
        Store.Group group = group(m);
        JsonObject body = r.json();
        if (!body.has("fav")) {
            throw new HttpError(422, "fav is required");
        }
        if (body.get("fav").getAsBoolean()) {
            caller.favGroups.add(group.id);
        } else {
            caller.favGroups.remove(group.id);
        }
        return Reply.json(groupJson(group, caller));
    }

    private Reply userGroups(Request r, Matcher m) {
        Store.User user = user(m);
        Store.User caller = optionalCaller(r);
        JsonArray all = new JsonArray();
        for (long id : user.favGroups) {
            Store.Group g = store.groups.get(id);
            if (g != null) {
                all.add(groupJson(g, caller));
            }
        }
        return Reply.json(page(r, "v1/users/" + user.id + "/groups", all));
    }

    // ---------------------------------------------------------------- categories and lists

    private Reply categories(Request r) {
        String locale = r.param("locale") == null ? "en" : lower(r.param("locale"));
        JsonArray result = new JsonArray();
        for (Store.Category c : store.categories.values()) {
            result.add(obj("id", c.id, "locale", locale, "name", c.name(locale)));
        }
        return Reply.json(obj("result", result));
    }

    private Reply lists(Request r) {
        String area = r.param("area");
        JsonArray result = new JsonArray();
        for (Store.AreaList list : store.lists.values()) {
            if (area == null || area.equalsIgnoreCase(list.area)) {
                result.add(obj("id", list.id, "title", list.title, "url", url() + "l/" + list.id,
                        "picture", list.picture, "items_length", productsOf(list, "available").size()));
            }
        }
        return Reply.json(obj("result", result));
    }

    private List<Store.Product> productsOf(Store.AreaList list, String status) {
        List<Store.Product> found = new ArrayList<>();
        for (long id : list.products) {
            Store.Product p = store.products.get(id);
            if (p != null && Store.isPublic(p) && !"draft".equals(p.status)
                    && (status == null || status.equals(p.status))) {
                found.add(p);
            }
        }
        return found;
    }

    private Store.AreaList list(Matcher m) {
        Store.AreaList list = store.lists.get(Long.parseLong(m.group(1)));
        if (list == null) {
            throw new HttpError(404, "no such list");
        }
        return list;
    }

    private Reply listProductsOfList(Request r, Matcher m) {
        return Reply.json(obj("result", toJson(productsOf(list(m), lower(r.param("status"))))));
    }

    // ---------------------------------------------------------------- users

    private Store.User user(Matcher m) {
        Store.User user = store.users.get(Long.parseLong(m.group(1)));
        if (user == null) {
            throw new HttpError(404, "no such user");
        }
        return user;
    }

    /** The path's user, who must be the caller. */
    private Store.User self(Request r, Matcher m) {
        return self(r, m.group(1));
    }

    private Store.User self(Request r, String userId) {
        Store.User caller = caller(r);
        if (caller.id != Long.parseLong(userId)) {
            throw new HttpError(403, "only the user may do this");
        }
        return caller;
    }

    private Reply createUser(Request r) {
        JsonObject body = r.json();
        String email = required(body, "email");
        if (find(u -> email.equalsIgnoreCase(u.email)) != null) {
            throw new HttpError(409, "the email is taken");
        }
        Store.User user = newUser(body);
        applyProfile(user, body);
        return Reply.json(201, authJson(user));
    }

    private Reply updateUser(Request r, Matcher m) {
        Store.User user = self(r, m);
        applyProfile(user, r.json());
        return Reply.json(userJson(user, user));
    }

    private void applyProfile(Store.User user, JsonObject body) {
        for (String key : new String[] {"email", "paypal_email"}) {
            String value = str(body, key);
            if (value != null && !value.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new HttpError(422, key + " is not an email address");
            }
        }
        if (body.has("name") && str(body, "name") != null) {
            user.name = str(body, "name");
        }
        if (str(body, "description") != null) {
            user.description = str(body, "description");
        }
        if (str(body, "email") != null) {
            user.email = str(body, "email");
        }
        if (str(body, "paypal_email") != null) {
            user.paypalEmail = str(body, "paypal_email");
        }
        String country = str(body, "country");
        if (country != null && country.matches("[A-Za-z]{2}")) {
            user.countryCode = upper(country);
            user.currency = store.currencyOf(user.countryCode, user);
        } else if (country != null) {
            user.country = country;
        }
        if (str(body, "gender") != null) {
            user.gender = lower(str(body, "gender"));
        }
        if (str(body, "phone") != null) {
            user.phone = digits(str(body, "phone"));
            user.verifiedMobile = isVerified(user.phone);
        }
        if (str(body, "avatar") != null) {
            user.avatar = str(body, "avatar");
        }
        if (str(body, "city") != null) {
            user.city = str(body, "city");
        }
        if (str(body, "source") != null) {
            user.source = str(body, "source");
        }
        if (dbl(body, "lat") != null && dbl(body, "lng") != null) {
            user.lat = dbl(body, "lat");
            user.lng = dbl(body, "lng");
        }
    }

    private Reply endorse(Request r, Matcher m) {
        Store.User caller = caller(r);
        Store.User user = user(m);
        if (user.id == caller.id) {
            throw new HttpError(422, "one cannot endorse oneself");
        }
        JsonObject body = r.json();
        if (!body.has("endorse")) {
            throw new HttpError(422, "endorse is required");
        }
        if (body.get("endorse").getAsBoolean()) {
            user.endorsedBy.add(caller.id);
        } else {
            user.endorsedBy.remove(caller.id);
        }
        return Reply.json(obj("result", obj("endorse", user.endorsedBy.contains(caller.id))));
    }

    /**
     * me: the caller's tie to the user; other: the others who endorse the user. Without a token
     * (a logged-out viewer) me is "none", so the app still offers the endorse button.
     */
    private Reply friends(Request r, Matcher m) {
        Store.User caller = optionalCaller(r);
        Store.User user = user(m);
        boolean endorses = caller != null && user.endorsedBy.contains(caller.id);
        boolean endorsed = caller != null && caller.endorsedBy.contains(user.id);
        String relation = caller != null && caller.id == user.id ? "self" : endorses && endorsed ? "friends"
                : endorses ? "endorses" : endorsed ? "endorsed_by" : "none";
        JsonArray other = new JsonArray();
        for (long id : user.endorsedBy) {
            Store.User o = store.users.get(id);
            if (o != null && (caller == null || o.id != caller.id)) {
                other.add(obj("avatar_url", o.avatar, "name", o.name));
            }
        }
        return Reply.json(obj("result", obj("me", obj("endorse", endorses, "relation", relation),
                "other", other)));
    }

    private Reply purchases(Request r, Matcher m) {
        Store.User user = self(r, m);
        List<Store.Product> bought = new ArrayList<>();
        for (Store.Transaction t : store.transactions.values()) {
            Store.Product p = store.products.get(t.productId);
            if (t.buyerId == user.id && p != null && !bought.contains(p)) {
                bought.add(p);
            }
        }
        return Reply.json(page(r, "v1/users/" + user.id + "/purchases", toJson(bought)));
    }

    // ---------------------------------------------------------------- search alerts and searches

    private Store.Alert alert(Request r, Matcher m) {
        Store.User caller = caller(r);
        Store.Alert alert = store.alerts.get(decode(m.group(1)));
        if (alert == null || alert.userId != caller.id) {
            throw new HttpError(404, "no such search alert");
        }
        return alert;
    }

    private Reply listAlerts(Request r) {
        Store.User caller = caller(r);
        JsonArray result = new JsonArray();
        for (Store.Alert alert : store.alerts.values()) {
            if (alert.userId == caller.id) {
                result.add(alertJson(alert));
            }
        }
        return Reply.json(result);
    }

    private Reply createAlert(Request r) {
        Store.User caller = caller(r);
        JsonObject body = r.json();
        Store.Alert alert = new Store.Alert();
        alert.id = UUID.randomUUID().toString().replace("-", "").substring(0, 24);
        alert.userId = caller.id;
        alert.category = lng(body, "category");
        if (alert.category != null && !store.categories.containsKey(alert.category)) {
            throw new HttpError(422, "no such category");
        }
        alert.price = str(body, "price");
        alert.platform = str(body, "platform");
        alert.sort = str(body, "sort");
        alert.term = str(body, "term");
        alert.resultCount = lng(body, "result_count") == null ? 0 : lng(body, "result_count");
        alert.radius = lng(body, "radius");
        alert.periodicity = periodicity(body);
        alert.locale = str(body, "locale");
        alert.createdAt = Store.now();
        store.alerts.put(alert.id, alert);
        return Reply.json(201, alertJson(alert));
    }

    private static String periodicity(JsonObject body) {
        String periodicity = required(body, "periodicity");
        if (!periodicity.matches("hour|day|week")) {
            throw new HttpError(422, "periodicity must be hour, day or week");
        }
        return periodicity;
    }

    private Reply updateAlert(Request r, Matcher m) {
        Store.Alert alert = alert(r, m);
        alert.periodicity = periodicity(r.json());
        return Reply.json(alertJson(alert));
    }

    private Reply deleteAlert(Request r, Matcher m) {
        Store.Alert alert = alert(r, m);
        store.alerts.remove(alert.id);
        store.alertHistory.values().removeIf(h -> h.alertId.equals(alert.id));
        return Reply.json(new JsonObject());
    }

    private Reply alertAsRead(Request r, Matcher m) {
        Store.Alert alert = alert(r, m);
        alert.newAdsCount = 0;
        for (Store.AlertHistory h : store.alertHistory.values()) {
            if (h.alertId.equals(alert.id)) {
                h.read = true;
            }
        }
        return Reply.json(alertJson(alert));
    }

    private Reply historyAsRead(Request r, Matcher m) {
        Store.User caller = caller(r);
        Store.AlertHistory history = store.alertHistory.get(Long.parseLong(m.group(1)));
        Store.Alert alert = history == null ? null : store.alerts.get(history.alertId);
        if (alert == null || alert.userId != caller.id) {
            throw new HttpError(404, "no such search alert history");
        }
        if (!history.read) {
            history.read = true;
            alert.newAdsCount = Math.max(0, alert.newAdsCount - 1);
        }
        return Reply.json(alertJson(alert));
    }

    /** Counts a newly available product on every other user's alert that it matches. */
    private void notifyAlerts(Store.Product p) {
        for (Store.Alert alert : store.alerts.values()) {
            if (alert.userId == p.userId
                    || (alert.term != null && !alert.term.isEmpty() && !matchesTerm(p, alert.term))
                    || (alert.category != null && !alert.category.equals(p.categoryId))
                    || (alert.price != null && !AlgoliaStub.matchesNumeric(alert.price, p.price))) {
                continue;
            }
            Store.AlertHistory history = new Store.AlertHistory();
            history.id = store.newId();
            history.alertId = alert.id;
            history.productId = p.id;
            store.alertHistory.put(history.id, history);
            alert.newAdsCount++;
            alert.lastSendAt = Store.now();
            push(store.chatRegistrations.get(alert.userId), null, obj("type", "search_alert",
                    "alert_id", alert.id, "alert_history_id", history.id, "product_name", p.name));
        }
    }

    private Reply recentSearches(Request r) {
        Store.User caller = caller(r);
        JsonArray result = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        for (int i = store.searches.size() - 1; i >= 0 && result.size() < 10; i--) {
            Store.Search s = store.searches.get(i);
            if (s.userId != caller.id || !seen.add(s.term + "|" + s.category + "|" + s.price + "|" + s.sort)) {
                continue;
            }
            Store.Category category = s.category == null ? null : store.categories.get(s.category);
            String locale = category == null || caller.lang == null
                    || !category.names.containsKey(caller.lang) ? "en" : caller.lang;
            result.add(obj("category", category == null ? null
                            : obj("id", category.id, "locale", locale, "name", category.name(locale)),
                    "distance", s.radius, "price", s.price, "sort", s.sort, "term", s.term));
        }
        return Reply.json(obj("result", result));
    }

    private Reply saveSearch(Request r) {
        Store.User caller = caller(r);
        JsonObject body = r.json();
        Store.Search s = new Store.Search();
        s.userId = caller.id;
        s.category = lng(body, "category");
        s.price = str(body, "price");
        s.platform = str(body, "platform");
        s.sort = str(body, "sort");
        s.term = str(body, "term");
        s.resultCount = lng(body, "result_count") == null ? 0 : lng(body, "result_count");
        s.radius = lng(body, "radius");
        store.searches.add(s);
        return Reply.json(201, obj("saved", true));
    }

    // ---------------------------------------------------------------- chat

    /** A channel is "sellerId-productId-buyerId"; returns {seller, product, buyer}. */
    private long[] channel(String name, Store.User member) {
        String[] parts = name.split("-");
        long[] ids = new long[3];
        try {
            if (parts.length != 3) {
                throw new NumberFormatException();
            }
            for (int i = 0; i < 3; i++) {
                ids[i] = Long.parseLong(parts[i]);
            }
        } catch (NumberFormatException e) {
            throw new HttpError(404, "no such channel: " + name);
        }
        Store.Product p = store.products.get(ids[1]);
        if (p == null || p.userId != ids[0] || ids[0] == ids[2] || !store.users.containsKey(ids[2])) {
            throw new HttpError(404, "no such channel: " + name);
        }
        if (member.id != ids[0] && member.id != ids[2]) {
            throw new HttpError(403, "not a member of the channel");
        }
        return ids;
    }

    private Reply history(Request r, String channelName) {
        channel(channelName, caller(r));
        List<Store.Message> messages = store.messages.getOrDefault(channelName, new ArrayList<>());
        JsonArray newestFirst = new JsonArray();
        for (int i = messages.size() - 1; i >= 0; i--) {
            newestFirst.add(messageJson(messages.get(i)));
        }
        // Pages run back from the newest; each is served oldest first, as the messages were sent.
        JsonObject page = page(r, "v1/chat/user/" + channelName + "/history", newestFirst);
        JsonArray sent = new JsonArray();
        for (int i = page.getAsJsonArray("result").size() - 1; i >= 0; i--) {
            sent.add(page.getAsJsonArray("result").get(i));
        }
        page.add("result", sent);
        return Reply.json(page);
    }

    private Reply markRead(Request r, Matcher m) {
        Store.User user = self(r, m);
        String channelName = decode(m.group(2));
        channel(channelName, user);
        store.readMarks.put(user.id + "|" + channelName,
                store.messages.getOrDefault(channelName, new ArrayList<>()).size());
        return Reply.json(obj("result", channelsOf(user)));
    }

    private Reply userChannels(Request r, Matcher m) {
        return Reply.json(obj("result", channelsOf(self(r, m))));
    }

    /** The user's channels with messages, the latest first. */
    private JsonArray channelsOf(Store.User user) {
        List<Map.Entry<String, List<Store.Message>>> mine = new ArrayList<>();
        for (Map.Entry<String, List<Store.Message>> entry : store.messages.entrySet()) {
            String[] ids = entry.getKey().split("-");
            if (!entry.getValue().isEmpty() && (ids[0].equals(Long.toString(user.id))
                    || ids[2].equals(Long.toString(user.id)))) {
                mine.add(entry);
            }
        }
        mine.sort(Comparator.comparingLong(
                (Map.Entry<String, List<Store.Message>> e) -> e.getValue().get(e.getValue().size() - 1).timestamp)
                .reversed());
        JsonArray result = new JsonArray();
        for (Map.Entry<String, List<Store.Message>> entry : mine) {
            String[] ids = entry.getKey().split("-");
            long otherId = Long.parseLong(ids[0]) == user.id ? Long.parseLong(ids[2]) : Long.parseLong(ids[0]);
            List<Store.Message> messages = entry.getValue();
            Store.Message last = messages.get(messages.size() - 1);
            int read = store.readMarks.getOrDefault(user.id + "|" + entry.getKey(), 0);
            long unread = 0;
            for (int i = read; i < messages.size(); i++) {
                if (messages.get(i).userId == user.id) {
                    unread++;
                }
            }
            result.add(obj("channel_name", entry.getKey(), "last_msg", last.text,
                    "timestamp", Long.toString(last.timestamp), "unread", unread,
                    "product", productJson(store.products.get(Long.parseLong(ids[1]))),
                    "user", userJson(store.users.get(otherId), user)));
        }
        return result;
    }

    private Reply chatInfo(Request r, Matcher m) {
        Store.User user = self(r, m);
        JsonObject body = r.json();
        JsonArray products = new JsonArray();
        for (long id : ids(body, "item_ids")) {
            Store.Product p = store.products.get(id);
            if (p != null && !p.deleted) {
                products.add(productJson(p));
            }
        }
        JsonArray users = new JsonArray();
        for (long id : ids(body, "user_ids")) {
            Store.User u = store.users.get(id);
            if (u != null) {
                users.add(userJson(u, user));
            }
        }
        return Reply.json(obj("products", products, "users", users));
    }

    private Reply subscription(Request r, Matcher m) {
        Store.User user = self(r, m.group(2));
        String regId = r.header("X-REG-ID");
        if (regId == null || regId.isEmpty()) {
            throw new HttpError(400, "X-REG-ID is required");
        }
        Set<String> devices = store.chatRegistrations.computeIfAbsent(user.id, k -> new LinkedHashSet<>());
        boolean subscribe = "subscribe".equals(m.group(1));
        if (subscribe) {
            devices.add(regId);
        } else if (!devices.remove(regId)) {
            throw new HttpError(404, "the device is not subscribed");
        }
        return Reply.json(obj("subscribed", subscribe, "devices", devices.size()));
    }

    private Reply publish(Request r, Matcher m) {
        Store.User sender = self(r, m);
        String regId = r.header("X-REG-ID");
        if (regId == null || regId.isEmpty()) {
            throw new HttpError(400, "X-REG-ID is required");
        }
        JsonObject body = r.json();
        String channelName = required(body, "channel_name");
        long[] ids = channel(channelName, sender);
        String text = str(body, "text");
        Integer price = integer(body, "price");
        if ((text == null || text.trim().isEmpty()) && price == null) {
            throw new HttpError(422, "a message needs a text or a price");
        }
        long receiver = ids[0] == sender.id ? ids[2] : ids[0];
        Store.Message message = new Store.Message();
        message.channel = channelName;
        // As the app sends it and reads it back (ChatAdapter.isMineChat): the recipient's id.
        message.userId = receiver;
        message.productId = ids[1];
        message.userName = sender.name;
        message.text = text;
        message.price = price;
        message.action = str(body, "action");
        message.timestamp = System.currentTimeMillis() / 1000;
        store.messages.computeIfAbsent(channelName, k -> new ArrayList<>()).add(message);
        store.readMarks.put(sender.id + "|" + channelName, store.messages.get(channelName).size());
        push(store.chatRegistrations.get(receiver), regId, obj("type", "chat",
                "message", messageJson(message).toString(), "sender_id", sender.id));
        return Reply.json(messageJson(message));
    }

    /**
     * Queues the data as a push to each of the devices that GcmStub has registered, but the
     * sending one (the rest miss it, as with GCM).
     */
    private void push(Set<String> devices, String except, JsonObject data) {
        for (String device : devices == null ? new LinkedHashSet<String>() : devices) {
            List<Map<String, String>> queue = store.pushQueues.get(device);
            if (queue != null && !device.equals(except)) {
                Map<String, String> strings = new java.util.LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
                    strings.put(entry.getKey(), entry.getValue().getAsString());
                }
                queue.add(strings);
            }
        }
    }

    // ---------------------------------------------------------------- media, errors, transactions

    private Reply createMedia(Request r) {
        Store.User caller = caller(r);
        JsonElement urls = r.json().get("urls");
        if (urls == null || !urls.isJsonArray() || urls.getAsJsonArray().size() == 0) {
            throw new HttpError(422, "urls is required");
        }
        JsonArray result = new JsonArray();
        for (JsonElement element : urls.getAsJsonArray()) {
            JsonObject body = element.getAsJsonObject();
            String url = required(body, "url");
            if (!url.matches("https?://.+")) {
                throw new HttpError(422, "not a URL: " + url);
            }
            Store.Picture picture = new Store.Picture();
            picture.id = store.newId();
            picture.url = url;
            picture.main = body.has("main") && body.get("main").getAsBoolean();
            picture.ownerId = caller.id;
            store.pictures.put(picture.id, picture);
            result.add(pictureJson(picture));
        }
        return Reply.json(201, obj("result", result));
    }

    private Reply sendError(Request r, Matcher m) {
        store.errorReports.add(decode(m.group(1)) + " " + r.text());
        return Reply.json(obj("received", store.errorReports.size()));
    }

    private Reply createTransaction(Request r) {
        Store.User caller = caller(r);
        JsonObject body = r.json();
        Long productId = lng(body, "product_id");
        long buyerId = Long.parseLong(required(body, "buyer_id"));
        Store.Product p = productId == null ? null : store.products.get(productId);
        if (p == null || !Store.isPublic(p)) {
            throw new HttpError(404, "no such product");
        }
        Store.Transaction t = new Store.Transaction();
        t.id = store.newId();
        t.productId = p.id;
        t.buyerId = buyerId;
        t.sellerId = caller.id;
        t.createdAt = Store.now();
        store.transactions.put(t.id, t);
        p.transactionId = t.id;
        return Reply.json(201, obj("result", obj("transaction_url", transactionUrl(t))));
    }

    private String transactionUrl(Store.Transaction t) {
        return url() + "transactions/" + t.id + "/pay";
    }

    private Store.Transaction transaction(Matcher m) {
        Store.Transaction t = store.transactions.get(Long.parseLong(m.group(1)));
        if (t == null) {
            throw new HttpError(404, "no such transaction");
        }
        return t;
    }

    private Reply transactionPage(Matcher m) {
        Store.Transaction t = transaction(m);
        Store.Product p = store.products.get(t.productId);
        return textPage(p.name, "sold".equals(p.status) ? "Paid; the seller ships the product."
                : "Waiting for payment. Payment is not available here.");
    }

    /** Payment is not available here: only a test's own call marks the product's transaction paid. */
    void pay(long productId) {
        Store.Product p = store.products.get(productId);
        p.status = "sold";
        p.soldVia = "bririno";
        p.soldPrice = p.price;
    }

    private Reply productPage(String hashId) {
        for (Store.Product p : store.products.values()) {
            if (hashId.equals(p.hashId) && Store.isPublic(p) && !"draft".equals(p.status)) {
                Store.Picture main = Store.mainPicture(p);
                return html(p.name, (main == null ? "" : "<img src=\"" + main.url + "\">")
                        + "<p>" + escape(p.description) + "</p><p>" + p.price + " " + p.currencyCode + "</p>");
            }
        }
        throw new HttpError(404, "no such product");
    }

    private Reply listPage(Matcher m) {
        Store.AreaList list = list(m);
        StringBuilder items = new StringBuilder("<ul>");
        for (Store.Product p : productsOf(list, "available")) {
            items.append("<li><a href=\"").append(url()).append("p/").append(p.hashId).append("\">")
                    .append(escape(p.name)).append("</a></li>");
        }
        return html(list.title, items.append("</ul>").toString());
    }

    private static Reply textPage(String title, String text) {
        return html(title, "<p>" + escape(text) + "</p>");
    }

    private static Reply html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title)
                + "</title></head><body><h1>" + escape(title) + "</h1>" + body + "</body></html>";
        return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---------------------------------------------------------------- JSON forms

    JsonObject productJson(Store.Product p) {
        Store.Picture main = Store.mainPicture(p);
        JsonArray pictures = new JsonArray();
        for (Store.Picture picture : p.pictures) {
            pictures.add(pictureJson(picture));
        }
        Store.Transaction t = p.transactionId == null ? null : store.transactions.get(p.transactionId);
        boolean paid = t != null && "sold".equals(p.status);
        return obj("id", p.id, "name", p.name, "description", p.description, "price", p.price,
                "currency_code", p.currencyCode, "hash_id", p.hashId,
                "main_photo", main == null ? null : main.url,
                "url", url() + "p/" + p.hashId, "shorten_url", url() + "s/" + p.hashId,
                "transaction_url", t != null && !paid ? transactionUrl(t) : null,
                "transaction_status_url", paid ? url() + "transactions/" + t.id + "/status" : null,
                "transaction_static_url", p.shippingAvailable ? url() + "shipping" : null,
                "published_at", p.publishedAt, "views", p.views, "status", p.status,
                "user", userJson(store.users.get(p.userId), null), "pictures", pictures,
                "shipping_available", p.shippingAvailable, "group_id", p.groupId,
                "category_id", p.categoryId, "country_code", p.countryCode, "lat", p.lat, "lng", p.lng,
                "featured", p.featured);
    }

    private JsonArray toJson(List<Store.Product> products) {
        JsonArray array = new JsonArray();
        for (Store.Product p : products) {
            array.add(productJson(p));
        }
        return array;
    }

    static JsonObject pictureJson(Store.Picture picture) {
        String path = picture.url.replaceFirst("^https?://[^/]+", "");
        return obj("id", picture.id, "name", path.substring(path.lastIndexOf('/') + 1),
                "path", path, "url", picture.url, "main", picture.main);
    }

    /** The email shows only to the user. */
    JsonObject userJson(Store.User u, Store.User viewer) {
        return obj("id", u.id, "user_profile", profileJson(u),
                "email", viewer != null && viewer.id == u.id ? u.email : null,
                "has_twitter", u.twitterToken != null, "has_facebook", u.facebookToken != null,
                "verified_mobile", u.verifiedMobile);
    }

    JsonObject profileJson(Store.User u) {
        long selling = 0;
        for (Store.Product p : store.products.values()) {
            if (p.userId == u.id && Store.isPublic(p) && "available".equals(p.status)) {
                selling++;
            }
        }
        return obj("name", u.name, "country", u.country, "country_code", u.countryCode,
                "description", u.description, "url", url() + "u/" + u.id, "lang", u.lang, "currency", u.currency,
                "paypal_email", u.paypalEmail, "avatar", u.avatar, "city", u.city, "lat", u.lat,
                "lng", u.lng, "facebook_name", u.facebookName, "twitter_name", u.twitterName,
                "twitter_user_name", u.twitterUserName, "facebook_user_name", u.facebookUserName,
                "selling_count", selling, "gender", u.gender);
    }

    private JsonObject groupJson(Store.Group g, Store.User viewer) {
        return obj("id", g.id, "name", g.name, "url", url() + "g/" + g.id, "lat", g.lat, "lng", g.lng,
                "fav", viewer != null && viewer.favGroups.contains(g.id));
    }

    private JsonObject alertJson(Store.Alert a) {
        Store.Category category = a.category == null ? null : store.categories.get(a.category);
        return obj("id", a.id, "periodicity", a.periodicity, "last_send_at", a.lastSendAt,
                "created_at", a.createdAt, "radius", a.radius, "platform", a.platform,
                "result_count", a.resultCount, "new_ads_count", a.newAdsCount, "term", a.term,
                "price", a.price, "sort", a.sort, "category", a.category,
                "category_parent_name", category == null ? null : category.name(a.locale),
                "locale", a.locale);
    }

    private static JsonObject messageJson(Store.Message m) {
        return obj("action", m.action, "channel_name", m.channel, "price", m.price, "text", m.text,
                "timestamp", m.timestamp, "user_id", m.userId, "product_id", m.productId,
                "user_name", m.userName);
    }

    /** One page of a list, in the PaginatedResponse form {result, next, count}. */
    private JsonObject page(Request r, String path, JsonArray all) {
        Long limit = r.longParam("limit");
        Long offset = r.longParam("offset");
        int from = offset == null ? 0 : (int) Math.max(0, Math.min(offset, all.size()));
        int size = limit == null ? DEFAULT_LIMIT : (int) Math.max(0, Math.min(limit, 100));
        int to = Math.min(all.size(), from + size);
        JsonArray result = new JsonArray();
        for (int i = from; i < to; i++) {
            result.add(all.get(i));
        }
        String next = null;
        if (to < all.size()) {
            StringBuilder query = new StringBuilder();
            for (Map.Entry<String, List<String>> param : r.query.entrySet()) {
                if (!param.getKey().equals("offset") && !param.getKey().equals("limit")) {
                    for (String value : param.getValue()) {
                        query.append(encode(param.getKey())).append('=').append(encode(value)).append('&');
                    }
                }
            }
            next = url() + path + "?" + query + "limit=" + size + "&offset=" + to;
        }
        return obj("result", result, "next", next, "count", all.size());
    }

    // ---------------------------------------------------------------- helpers

    private Store.User optionalCaller(Request r) {
        String token = r.header("X-AUTH-API");
        Long id = token == null ? null : store.tokens.get(token);
        return id == null ? null : store.users.get(id);
    }

    /** The user whose token the request carries; 401 without a valid one. */
    private Store.User caller(Request r) {
        Store.User user = optionalCaller(r);
        if (user == null) {
            throw new HttpError(401, r.header("X-AUTH-API") == null ? "X-AUTH-API token required"
                    : "unknown X-AUTH-API token");
        }
        return user;
    }

    private Store.User find(Predicate<Store.User> test) {
        for (Store.User u : store.users.values()) {
            if (test.test(u)) {
                return u;
            }
        }
        return null;
    }

    static JsonObject obj(Object... keysAndValues) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            String key = (String) keysAndValues[i];
            Object value = keysAndValues[i + 1];
            if (value == null) {
                continue;
            }
            if (value instanceof JsonElement) {
                json.add(key, (JsonElement) value);
            } else if (value instanceof Number) {
                json.add(key, new JsonPrimitive((Number) value));
            } else if (value instanceof Boolean) {
                json.add(key, new JsonPrimitive((Boolean) value));
            } else {
                json.add(key, new JsonPrimitive(value.toString()));
            }
        }
        return json;
    }

    static String str(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static String required(JsonObject body, String key) {
        String value = str(body, key);
        if (value == null || value.trim().isEmpty()) {
            throw new HttpError(422, key + " is required");
        }
        return value;
    }

    static Double dbl(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsDouble();
    }

    static Long lng(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsLong();
    }

    static Integer integer(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsInt();
    }

    private static List<Long> ids(JsonObject body, String key) {
        List<Long> ids = new ArrayList<>();
        JsonElement value = body.get(key);
        if (value != null && value.isJsonArray()) {
            for (JsonElement id : value.getAsJsonArray()) {
                ids.add(id.getAsLong());
            }
        }
        return ids;
    }

    private static String digits(String text) {
        return text.replaceAll("[^0-9]", "");
    }

    private static String lower(String text) {
        return text == null ? null : text.toLowerCase(Locale.ROOT);
    }

    private static String upper(String text) {
        return text == null ? null : text.toUpperCase(Locale.ROOT);
    }

    private static String encode(String text) {
        return java.net.URLEncoder.encode(text, StandardCharsets.UTF_8);
    }
}
