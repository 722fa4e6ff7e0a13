package com.bririno.stubs;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Part of the stand-ins in stubs/: the in-memory data that the REST API stand-in keeps and the
 * Algolia stand-in searches, first filled from the plain data file data/seed.json. Every access
 * holds the store's lock (synchronized on the store).
 */
final class Store {

    static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss Z";

    static final class User {
        long id;
        String email;
        String phone;
        String facebookToken;
        String twitterToken;
        String twitterSecret;
        boolean verifiedMobile;
        String source;
        String name;
        String gender;
        String description;
        String city;
        String country;
        String countryCode;
        String lang;
        String currency;
        String paypalEmail;
        String avatar;
        Double lat;
        Double lng;
        String facebookName;
        String twitterName;
        String twitterUserName;
        String facebookUserName;
        Set<Long> endorsedBy = new LinkedHashSet<>();
        Set<Long> favGroups = new LinkedHashSet<>();
    }

    static final class Category {
        long id;
        Map<String, String> names = new LinkedHashMap<>();

        /** The name in the locale, else the English one. */
        String name(String locale) {
            String name = locale == null ? null : names.get(locale.toLowerCase(Locale.ROOT));
            return name != null ? name : names.get("en");
        }
    }

    static final class Group {
        long id;
        String name;
        double lat;
        double lng;
        String countryCode;
        String foursquareId;
    }

    static final class Venue {
        String id;
        String name;
        double lat;
        double lng;
        String address;
        String city;
        String countryCode;
        String category;
    }

    static final class City {
        String id;
        Map<String, String> names = new LinkedHashMap<>();
        Map<String, String> country = new LinkedHashMap<>();
        String countryCode;
        String region;
        double lat;
        double lng;
    }

    static final class Picture {
        long id;
        String url;
        boolean main;
        long ownerId;
    }

    static final class Product {
        long id;
        String name;
        String description;
        Integer price;
        String currencyCode;
        String hashId;
        long userId;
        Long groupId;
        Long categoryId;
        boolean featured;
        String status;
        Double lat;
        Double lng;
        String countryCode;
        String publishedAt;
        long views;
        boolean shippingAvailable;
        boolean canBeHandDelivered;
        boolean wantAutomaticPromotion;
        List<Picture> pictures = new ArrayList<>();
        boolean deleted;
        Set<Long> spamReports = new LinkedHashSet<>();
        String soldVia;
        Integer soldPrice;
        Long transactionId;
    }

    static final class AreaList {
        long id;
        String title;
        String area;
        String picture;
        List<Long> products = new ArrayList<>();
    }

    static final class Pin {
        String token;
        String phone;
        String code;
        long expiresAt;
    }

    static final class Alert {
        String id;
        long userId;
        Long category;
        String price;
        String platform;
        String sort;
        String term;
        long resultCount;
        Long radius;
        String periodicity;
        String locale;
        String createdAt;
        String lastSendAt;
        int newAdsCount;
    }

    static final class AlertHistory {
        long id;
        String alertId;
        long productId;
        boolean read;
    }

    static final class Search {
        long userId;
        Long category;
        String price;
        String platform;
        String sort;
        String term;
        long resultCount;
        Long radius;
    }

    static final class Message {
        String channel;
        long userId;
        long productId;
        String userName;
        String text;
        Integer price;
        String action;
        long timestamp;
    }

    static final class Transaction {
        long id;
        long productId;
        long buyerId;
        long sellerId;
        String createdAt;
    }

    /** The seed file's shape. */
    static final class Seed {
        String bucket;
        String algoliaIndex;
        Map<String, String> currencies = new TreeMap<>();
        List<SeedUser> users = new ArrayList<>();
        List<Category> categories = new ArrayList<>();
        List<Group> groups = new ArrayList<>();
        List<Venue> venues = new ArrayList<>();
        List<City> cities = new ArrayList<>();
        List<SeedProduct> products = new ArrayList<>();
        List<AreaList> lists = new ArrayList<>();
    }

    static final class SeedUser {
        long id;
        String email, phone, facebookToken, twitterToken, twitterSecret, name, gender, description,
                city, country, countryCode, lang, currency, avatar, facebookName, twitterName,
                twitterUserName, facebookUserName;
        boolean verifiedMobile;
        Double lat, lng;
        List<Long> endorsedBy = new ArrayList<>();
        List<Long> favGroups = new ArrayList<>();
    }

    static final class SeedProduct {
        long id;
        String name, description, status, publishedAt, countryCode;
        Integer price;
        long userId;
        Long groupId, categoryId;
        boolean featured, shippingAvailable;
        Double lat, lng;
        long views;
        List<Picture> pictures = new ArrayList<>();
    }

    final String bucket;
    final String algoliaIndex;
    final Map<String, String> currencies;
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<Long, Category> categories = new LinkedHashMap<>();
    final Map<Long, Group> groups = new LinkedHashMap<>();
    final Map<String, Venue> venues = new LinkedHashMap<>();
    final Map<String, City> cities = new LinkedHashMap<>();
    final Map<Long, Product> products = new LinkedHashMap<>();
    final Map<Long, AreaList> lists = new LinkedHashMap<>();
    final Map<Long, Picture> pictures = new LinkedHashMap<>();
    final Map<String, Long> tokens = new LinkedHashMap<>();
    final Map<String, Pin> pins = new LinkedHashMap<>();
    final Set<String> verifiedPhones = new LinkedHashSet<>();
    final Map<String, String> smsOutbox = new LinkedHashMap<>();
    final Map<String, Alert> alerts = new LinkedHashMap<>();
    final Map<Long, AlertHistory> alertHistory = new LinkedHashMap<>();
    final List<Search> searches = new ArrayList<>();
    final Map<String, List<Message>> messages = new LinkedHashMap<>();
    /** "user-channel" to the number of that channel's messages the user has read. */
    final Map<String, Integer> readMarks = new LinkedHashMap<>();
    final Map<Long, Set<String>> chatRegistrations = new LinkedHashMap<>();
    /** A registration id of GcmStub to the push messages waiting for it, each GCM data. */
    final Map<String, List<Map<String, String>>> pushQueues = new LinkedHashMap<>();
    final Map<Long, Transaction> transactions = new LinkedHashMap<>();
    final List<String> errorReports = new ArrayList<>();
    /** Every picture URL of the seed that lies in the S3 stand-in's bucket. */
    final List<String> seededObjectUrls = new ArrayList<>();
    private long nextId = 1000;

    /**
     * Loads data/seed.json; {objects} in its URLs becomes objectsFormat with the seed's bucket in
     * place of its "%s".
     */
    Store(String objectsFormat) throws IOException {
        Seed seed;
        String objectsBase;
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IOException("seed.json is not on the classpath (stubs/data)");
            }
            String text = new String(StubServer.readAll(in), StandardCharsets.UTF_8);
            Gson gson = new GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
            objectsBase = String.format(objectsFormat, gson.fromJson(text, Seed.class).bucket);
            seed = gson.fromJson(text.replace("{objects}", objectsBase), Seed.class);
        }
        bucket = seed.bucket;
        algoliaIndex = seed.algoliaIndex;
        currencies = seed.currencies;
        for (SeedUser s : seed.users) {
            User u = new User();
            u.id = s.id;
            u.email = s.email;
            u.phone = s.phone;
            u.facebookToken = s.facebookToken;
            u.twitterToken = s.twitterToken;
            u.twitterSecret = s.twitterSecret;
            u.verifiedMobile = s.verifiedMobile;
            u.name = s.name;
            u.gender = s.gender;
            u.description = s.description;
            u.city = s.city;
            u.country = s.country;
            u.countryCode = s.countryCode;
            u.lang = s.lang;
            u.currency = s.currency;
            u.avatar = s.avatar;
            u.lat = s.lat;
            u.lng = s.lng;
            u.facebookName = s.facebookName;
            u.twitterName = s.twitterName;
            u.twitterUserName = s.twitterUserName;
            u.facebookUserName = s.facebookUserName;
            u.endorsedBy.addAll(s.endorsedBy);
            u.favGroups.addAll(s.favGroups);
            if (u.phone != null && u.verifiedMobile) {
                verifiedPhones.add(u.phone);
            }
            users.put(u.id, u);
            addSeeded(objectsBase, u.avatar);
        }
        for (Category c : seed.categories) {
            categories.put(c.id, c);
        }
        for (Group g : seed.groups) {
            groups.put(g.id, g);
        }
        for (Venue v : seed.venues) {
            venues.put(v.id, v);
        }
        for (City c : seed.cities) {
            cities.put(c.id, c);
        }
        for (SeedProduct s : seed.products) {
            Product p = new Product();
            p.id = s.id;
            p.name = s.name;
            p.description = s.description;
            p.price = s.price;
            p.userId = s.userId;
            p.groupId = s.groupId;
            p.categoryId = s.categoryId;
            p.featured = s.featured;
            p.status = s.status;
            p.publishedAt = s.publishedAt;
            p.views = s.views;
            p.shippingAvailable = s.shippingAvailable;
            p.lat = s.lat;
            p.lng = s.lng;
            p.countryCode = s.countryCode;
            Group group = s.groupId == null ? null : groups.get(s.groupId);
            if (group != null) {
                p.lat = group.lat;
                p.lng = group.lng;
                p.countryCode = group.countryCode;
            }
            p.currencyCode = currencyOf(p.countryCode, users.get(p.userId));
            p.hashId = hashId(p.id);
            for (Picture picture : s.pictures) {
                picture.ownerId = p.userId;
                pictures.put(picture.id, picture);
                p.pictures.add(picture);
                addSeeded(objectsBase, picture.url);
            }
            products.put(p.id, p);
        }
        for (AreaList list : seed.lists) {
            lists.put(list.id, list);
            addSeeded(objectsBase, list.picture);
        }
    }

    private void addSeeded(String objectsBase, String url) {
        if (url != null && url.startsWith(objectsBase)) {
            seededObjectUrls.add(url);
        }
    }

    /** A new id, above every seed id. */
    synchronized long newId() {
        return ++nextId;
    }

    String currencyOf(String countryCode, User owner) {
        String currency = countryCode == null ? null : currencies.get(countryCode);
        if (currency == null && owner != null) {
            currency = owner.currency;
        }
        return currency == null ? "EUR" : currency;
    }

    static String hashId(long id) {
        return Long.toString(id * 7919 + 104729, 36);
    }

    static String now() {
        return format(new Date());
    }

    static String format(Date date) {
        return new SimpleDateFormat(DATE_PATTERN, Locale.US).format(date);
    }

    static Date parse(String date) {
        try {
            return new SimpleDateFormat(DATE_PATTERN, Locale.US).parse(date);
        } catch (ParseException e) {
            throw new IllegalStateException("bad date in the store: " + date, e);
        }
    }

    /** The product's main picture, else its first. */
    static Picture mainPicture(Product p) {
        for (Picture picture : p.pictures) {
            if (picture.main) {
                return picture;
            }
        }
        return p.pictures.isEmpty() ? null : p.pictures.get(0);
    }

    /** Products that anyone may see: not deleted and not hidden by spam reports. */
    static boolean isPublic(Product p) {
        return !p.deleted && p.spamReports.size() < 3;
    }

    /** The product's category name in the locale (null without a category). */
    String categoryName(Product p, String locale) {
        Category category = p.categoryId == null ? null : categories.get(p.categoryId);
        return category == null ? null : category.name(locale);
    }
}
