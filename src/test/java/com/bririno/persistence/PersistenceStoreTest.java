/*
 * Tests the persistence layer against Robolectric's SQLite. Each test opens "bririno-db" through
 * DaoMasterOpenHelper, as the app does, and creates a new DaoSession for each write and each read,
 * so reads come from stored rows rather than objects held by the writing session. The tests cover
 * a single-row account that updates in place, products stored with their user and pictures and
 * read newest first, categories replaced by id, and an upgrade from a version-1 schema built by
 * hand. The factory helpers at the end give models fixed values (price 150, 9 views, SOLD) that
 * the product test checks after the round trip.
 */
package com.bririno.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bririno.core.io.bririno_api.model.Category;
import com.bririno.core.io.bririno_api.model.Picture;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.core.io.bririno_api.model.User;
import com.bririno.core.io.bririno_api.model.UserProfile;
import com.bririno.core.io.bririno_api.operation.responses.AuthConnectResponse;
import com.bririno.domain.persistors.AccountPersistenceManager;
import com.bririno.domain.persistors.CategoryPersistenceManager;
import com.bririno.domain.persistors.ProductListPersistenceManager;
import com.bririno.persistence.helpers.AccountDaoHelper;
import com.bririno.persistence.helpers.DaoMasterOpenHelper;
import com.bririno.persistence.helpers.ProductDaoHelper;
import com.google.gson.GsonBuilder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PersistenceStoreTest {

    private Context context;
    /**
     * Master for the current schema, rebuilt in setUp before each test.
     */
    private DaoMaster master;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Opened as DatabaseModule.provideDaoSession opens it.
        master = new DaoMaster(new DaoMasterOpenHelper(context, "bririno-db", null).getWritableDatabase());
    }

    @Test
    public void accountIsStoredOnceAndUpdatedInPlace() {
        AccountPersistenceManager manager = new AccountPersistenceManager(master.newSession());
        // The second login uses id 8 but the stored row keeps id 7. Email, API token, Facebook
        // token and verified phone come from the second call, while name and currency come from
        // the user_profile in authResponse's JSON.
        manager.persistFacebookUser(authResponse(7, "ana@example.com", "token-1", true), "fb-1");
        // A second login keeps the stored id and overwrites the rest.
        manager.persistFacebookUser(authResponse(8, "new@example.com", "token-2", false), "fb-2");

        PersistenceAccount stored = AccountDaoHelper.getAccount(master.newSession());
        assertEquals(Long.valueOf(7), stored.getId());
        assertEquals("new@example.com", stored.getEmail());
        assertEquals("token-2", stored.getBririnoToken());
        assertEquals("fb-2", stored.getFacebookToken());
        assertEquals(Boolean.FALSE, stored.getVerifiedPhone());
        assertEquals("Ana", stored.getName());
        assertEquals("EUR", stored.getCurrencyCode());

        User user = new User();
        user.setEmail("changed@example.com");
        UserProfile profile = new UserProfile();
        profile.setCity("Madrid");
        user.setUserProfile(profile);
        DaoSession session = master.newSession();
        // updateAccount merges the user's email and profile city into the stored account, and
        // keeps the API token saved by the last login.
        PersistenceAccount updated = AccountDaoHelper.updateAccount(session, user);
        assertEquals("changed@example.com", updated.getEmail());
        assertEquals("Madrid", updated.getCity());
        assertEquals("token-2", updated.getBririnoToken());

        // After truncate there is no account row, so getAccount returns null and updateAccount
        // returns null instead of creating a row.
        manager.truncate();
        assertNull(AccountDaoHelper.getAccount(master.newSession()));
        // Without a stored account nothing is inserted.
        assertNull(AccountDaoHelper.updateAccount(session, user));
    }

    @Test
    public void productsKeepTheirUserAndPicturesAndComeBackNewestFirst() {
        // Publish times of 1000 to 4000 let the order be checked. User 5 owns the products
        // published at 1000 and 2000, so newest first gives the 2000 product and then the 1000
        // one.
        Product bike = product(1, "Bike", 1000L, user(5, "Ana"), pictures(picture(11, true), picture(12, false)));
        Product lamp = product(2, "Lamp", 2000L, user(5, "Ana"), null);
        Product sofa = product(3, "Sofa", 3000L, user(6, "Bea"), pictures(picture(13, true)));
        // No user and no pictures: the converter's entity is read before insert and must not throw.
        Product chair = product(4, "Chair", 4000L, null, null);
        new ProductListPersistenceManager(master.newSession()).persist(Arrays.asList(bike, lamp, sofa, chair));

        ProductListPersistenceManager reader = new ProductListPersistenceManager(master.newSession());
        List<Product> ofAna = reader.getProductsOfUserByPublishDate(5L);
        assertEquals(2, ofAna.size());
        assertEquals("Lamp", ofAna.get(0).getName());
        // A product saved with null pictures comes back with an empty list, not null.
        assertTrue(ofAna.get(0).getPictures().isEmpty());

        Product readBike = ofAna.get(1);
        assertEquals("Bike", readBike.getName());
        // The fixed values from product() and user() survive the round trip: status, price, views,
        // publish date, and the user's id, name, gender and latitude.
        assertEquals(Product.Status.SOLD, readBike.getStatus());
        assertEquals(Integer.valueOf(150), readBike.getPrice());
        assertEquals(Long.valueOf(9), readBike.getViews());
        assertEquals(new Date(1000L), readBike.getPublishedAt());
        assertEquals(5, readBike.getUser().getId());
        assertEquals("Ana", readBike.getUser().getUserProfile().getName());
        assertEquals(UserProfile.Gender.FEMALE, readBike.getUser().getUserProfile().getGender());
        assertEquals(Double.valueOf(40.4), readBike.getUser().getUserProfile().getLat());
        assertEquals(2, readBike.getPictures().size());
        // The pictures come back in the order they were given, and each keeps its main flag.
        assertEquals(11, readBike.getPictures().get(0).getId());
        assertTrue(readBike.getPictures().get(0).isMain());
        assertFalse(readBike.getPictures().get(1).isMain());

        // All four products are read back, and the assertion expects the product with no user at
        // the last index, with a null user.
        List<Product> all = reader.getAllProducts();
        assertEquals(4, all.size());
        assertNull(all.get(3).getUser());
    }

    @Test
    public void categoriesAreReplacedByIdAndTruncated() {
        CategoryPersistenceManager manager = new CategoryPersistenceManager(master.newSession());
        manager.persist(Arrays.asList(category(1, "es", "Motor"), category(2, "es", "Hogar")));
        // Storing id 2 again replaces that row by id, so it becomes locale "en" with "Home". Id 1
        // is untouched, and the table has 2 rows, not 3.
        manager.persist(Arrays.asList(category(2, "en", "Home")));

        List<Category> read = new CategoryPersistenceManager(master.newSession()).getCategories();
        assertEquals(2, read.size());
        assertEquals("Motor", read.get(0).getName());
        assertEquals(2, read.get(1).getId());
        assertEquals("en", read.get(1).getLocale());
        assertEquals("Home", read.get(1).getName());

        manager.truncate();
        assertTrue(new CategoryPersistenceManager(master.newSession()).getCategories().isEmpty());
    }

    @Test
    public void upgradeFromVersionOneKeepsTheAccountAndBringsTheSchemaUpToDate() {
        // Builds a version-1 file by hand. It has the older account columns (no verified-phone
        // column), a two-column product table, the current picture table, and two extra tables,
        // plus one account row and one product row. onUpgrade is empty because this helper only
        // ever creates version 1.
        SQLiteOpenHelper versionOne = new SQLiteOpenHelper(context, "old-db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE 'PERSISTENCE_ACCOUNT' ('ID' INTEGER PRIMARY KEY ,'EMAIL' TEXT,'BRIRINO_TOKEN' TEXT,"
                        + "'FACEBOOK_TOKEN' TEXT,'TWITTER_TOKEN' TEXT,'TWITTER_SECRET' TEXT,'NAME' TEXT,'FACEBOOK_NAME' TEXT,"
                        + "'TWITTER_SCREEN_NAME' TEXT,'CITY' TEXT,'COUNTRY' TEXT,'COUNTRY_CODE' TEXT,'CURRENCY_CODE' TEXT);");
                db.execSQL("CREATE TABLE 'PERSISTENCE_PRODUCT' ('ID' INTEGER PRIMARY KEY ,'NAME' TEXT);");
                PersistencePictureDao.createTable(db, false);
                db.execSQL("CREATE TABLE 'PERSISTENCE_COACH' ('ID' INTEGER PRIMARY KEY);");
                db.execSQL("CREATE TABLE 'PERSISTENCE_CHANNEL' ('ID' INTEGER PRIMARY KEY);");
                db.execSQL("INSERT INTO PERSISTENCE_ACCOUNT (ID, EMAIL, BRIRINO_TOKEN) VALUES (?, ?, ?)",
                        new Object[] {3, "old@example.com", "old-token"});
                db.execSQL("INSERT INTO PERSISTENCE_PRODUCT (ID, NAME) VALUES (?, ?)", new Object[] {1, "Old"});
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // Opening creates the file at version 1, and closing releases it so the
        // DaoMasterOpenHelper below can open the same file and run its upgrade.
        versionOne.getWritableDatabase();
        versionOne.close();

        SQLiteDatabase db = new DaoMasterOpenHelper(context, "old-db", null).getWritableDatabase();
        // The database now reports SCHEMA_VERSION, which shows the upgrade path ran.
        assertEquals(DaoMaster.SCHEMA_VERSION, db.getVersion());
        DaoMaster upgraded = new DaoMaster(db);

        PersistenceAccount account = AccountDaoHelper.getAccount(upgraded.newSession());
        assertEquals("old@example.com", account.getEmail());
        assertEquals("old-token", account.getBririnoToken());
        // The old row keeps its email and token and reads null for the new verified-phone column.
        // Writing true back shows the new column can be written.
        assertNull(account.getVerifiedPhone());
        account.setVerifiedPhone(true);
        AccountDaoHelper.insertOrReplaceAccount(upgraded.newSession(), account);
        assertEquals(Boolean.TRUE, AccountDaoHelper.getAccount(upgraded.newSession()).getVerifiedPhone());

        // The product cache was dropped and recreated; products, users and categories store again.
        assertTrue(ProductDaoHelper.getProducts(upgraded.newSession()).isEmpty());
        // After the upgrade, products with users and categories must store and read back through
        // the managers, which shows their tables match the current schema.
        new ProductListPersistenceManager(upgraded.newSession()).persist(Arrays.asList(product(1, "Bike", 1000L, user(5, "Ana"), null)));
        assertEquals("Ana", new ProductListPersistenceManager(upgraded.newSession())
                .getProductsOfUserByPublishDate(5L).get(0).getUser().getUserProfile().getName());
        new CategoryPersistenceManager(upgraded.newSession()).persist(Arrays.asList(category(1, "es", "Motor")));
        assertEquals(1, new CategoryPersistenceManager(upgraded.newSession()).getCategories().size());

        // The upgrade must have dropped both of the older extra tables, checked through
        // sqlite_master; the cursor is closed even if the assertion fails.
        Cursor dropped = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name IN (?, ?)",
                new String[] {"PERSISTENCE_COACH", "PERSISTENCE_CHANNEL"});
        try {
            assertEquals(0, dropped.getCount());
        } finally {
            dropped.close();
        }
    }

    private static AuthConnectResponse authResponse(long id, String email, String token, boolean verified) {
        String json = "{\"id\": " + id + ", \"email\": \"" + email + "\", \"auth_token\": \"" + token + "\","
                + " \"verified_mobile\": " + verified + ", \"user_profile\": {\"name\": \"Ana\", \"currency\": \"EUR\"}}";
        return new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(json, AuthConnectResponse.class);
    }

    /**
     * Every user gets gender FEMALE and latitude 40.4, which the product test checks after reading
     * back, and an email made from the lowercased name.
     */
    private static User user(long id, String name) {
        UserProfile profile = new UserProfile();
        profile.setName(name);
        profile.setGender(UserProfile.Gender.FEMALE);
        profile.setLat(40.4);
        User user = new User();
        user.setId(id);
        user.setEmail(name.toLowerCase() + "@example.com");
        user.setUserProfile(profile);
        return user;
    }

    /**
     * The URL is made from the id, so every picture is distinct.
     */
    private static Picture picture(long id, boolean main) {
        Picture picture = new Picture();
        picture.setId(id);
        picture.setUrl("https://img.example.com/" + id + ".jpg");
        picture.setMain(main);
        return picture;
    }

    /**
     * Copies into a mutable ArrayList because Product.setPictures takes an ArrayList.
     */
    private static ArrayList<Picture> pictures(Picture... pictures) {
        return new ArrayList<Picture>(Arrays.asList(pictures));
    }

    /**
     * Only the id, name, publish time, user and pictures vary. Price, views and status are fixed
     * so the round trip can be checked.
     */
    private static Product product(long id, String name, long publishedAt, User user, ArrayList<Picture> pictures) {
        Product product = new Product();
        product.setId(id);
        product.setName(name);
        product.setPrice(150);
        product.setViews(9L);
        product.setStatus(Product.Status.SOLD);
        product.setPublishedAt(new Date(publishedAt));
        product.setUser(user);
        product.setPictures(pictures);
        return product;
    }

    /**
     * Categories differ only by id, locale and name, which is what the replace-by-id test
     * compares.
     */
    private static Category category(long id, String locale, String name) {
        Category category = new Category();
        category.setId(id);
        category.setLocale(locale);
        category.setName(name);
        return category;
    }
}
