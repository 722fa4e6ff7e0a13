/*
 * Maps PersistenceUserProfile objects to rows of a nineteen-column SQLite table and back, as a
 * greenDAO AbstractDao subclass. createTable and dropTable manage the schema. bindValues fills an
 * insert or update statement from an entity, while readKey and both readEntity methods turn cursor
 * columns back into a key or an entity. The Properties ordinals, the CREATE TABLE column order,
 * the bind indexes and the cursor offsets all follow one column order, so adding or moving a
 * column means changing all four together. After an insert, updateKeyAfterInsert writes the row id
 * into the entity, and getKey reads it back for the base class.
 */
package com.bririno.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table PERSISTENCE_USER_PROFILE.
*/
public class PersistenceUserProfileDao extends AbstractDao<PersistenceUserProfile, Long> {

    /**
     * The table name also appears as a literal in createTable and dropTable, so a rename must
     * touch all three.
     */
    public static final String TABLENAME = "PERSISTENCE_USER_PROFILE";

    /**
     * Properties of entity PersistenceUserProfile.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property's ordinal matches the column position in createTable and the cursor offset
         * in readEntity; the boolean marks the primary key, which is set only on Id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Country = new Property(2, String.class, "country", false, "COUNTRY");
        public final static Property CountryCode = new Property(3, String.class, "countryCode", false, "COUNTRY_CODE");
        public final static Property Description = new Property(4, String.class, "description", false, "DESCRIPTION");
        public final static Property Url = new Property(5, String.class, "url", false, "URL");
        public final static Property Lang = new Property(6, String.class, "lang", false, "LANG");
        public final static Property Gender = new Property(7, String.class, "gender", false, "GENDER");
        public final static Property Currency = new Property(8, String.class, "currency", false, "CURRENCY");
        public final static Property PaypalEmail = new Property(9, String.class, "paypalEmail", false, "PAYPAL_EMAIL");
        public final static Property Avatar = new Property(10, String.class, "avatar", false, "AVATAR");
        public final static Property City = new Property(11, String.class, "city", false, "CITY");
        /**
         * Lat and Lng are the only Double properties; they map to REAL columns and go through
         * bindDouble and getDouble.
         */
        public final static Property Lat = new Property(12, Double.class, "lat", false, "LAT");
        public final static Property Lng = new Property(13, Double.class, "lng", false, "LNG");
        public final static Property FacebookName = new Property(14, String.class, "facebookName", false, "FACEBOOK_NAME");
        public final static Property TwitterName = new Property(15, String.class, "twitterName", false, "TWITTER_NAME");
        public final static Property TwitterUserName = new Property(16, String.class, "twitterUserName", false, "TWITTER_USER_NAME");
        public final static Property FacebookUserName = new Property(17, String.class, "facebookUserName", false, "FACEBOOK_USER_NAME");
        /**
         * SellingCount is a Long stored as INTEGER, so a missing count stays null rather than
         * becoming zero.
         */
        public final static Property SellingCount = new Property(18, Long.class, "sellingCount", false, "SELLING_COUNT");
    };


    /**
     * Takes no DaoSession, unlike the constructor below; both only hand their arguments to
     * AbstractDao.
     */
    public PersistenceUserProfileDao(DaoConfig config) {
        super(config);
    }
    
    public PersistenceUserProfileDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing; with false, SQLite rejects the
        // statement and execSQL throws.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is declared INTEGER PRIMARY KEY, which in SQLite makes it an alias of the row id, so
        // inserting NULL there lets SQLite choose the next id, which updateKeyAfterInsert then
        // copies into the entity.
        db.execSQL("CREATE TABLE " + constraint + "'PERSISTENCE_USER_PROFILE' (" + //
                "'ID' INTEGER PRIMARY KEY ," + // 0: id
                "'NAME' TEXT," + // 1: name
                "'COUNTRY' TEXT," + // 2: country
                "'COUNTRY_CODE' TEXT," + // 3: countryCode
                "'DESCRIPTION' TEXT," + // 4: description
                "'URL' TEXT," + // 5: url
                "'LANG' TEXT," + // 6: lang
                "'GENDER' TEXT," + // 7: gender
                "'CURRENCY' TEXT," + // 8: currency
                "'PAYPAL_EMAIL' TEXT," + // 9: paypalEmail
                "'AVATAR' TEXT," + // 10: avatar
                "'CITY' TEXT," + // 11: city
                "'LAT' REAL," + // 12: lat
                "'LNG' REAL," + // 13: lng
                "'FACEBOOK_NAME' TEXT," + // 14: facebookName
                "'TWITTER_NAME' TEXT," + // 15: twitterName
                "'TWITTER_USER_NAME' TEXT," + // 16: twitterUserName
                "'FACEBOOK_USER_NAME' TEXT," + // 17: facebookUserName
                "'SELLING_COUNT' INTEGER);"); // 18: sellingCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without ifExists, dropping a table that is absent makes execSQL throw; with it the call
        // does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'PERSISTENCE_USER_PROFILE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, PersistenceUserProfile entity) {
        // The statement may be reused across entities, so bindings are cleared first; each null
        // field below is then skipped and reaches SQLite as NULL instead of a value left from the
        // previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays unbound, so on insert the INTEGER PRIMARY KEY column gets NULL and
        // SQLite assigns a fresh row id.
        if (id != null) {
            // SQLite bind indexes start at 1, so each field binds at its Property ordinal plus
            // one: id, ordinal 0, binds at 1, and sellingCount, ordinal 18, binds at 19.
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(3, country);
        }

        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.bindString(4, countryCode);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(6, url);
        }

        String lang = entity.getLang();
        if (lang != null) {
            stmt.bindString(7, lang);
        }

        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(8, gender);
        }

        String currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(9, currency);
        }

        String paypalEmail = entity.getPaypalEmail();
        if (paypalEmail != null) {
            stmt.bindString(10, paypalEmail);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(11, avatar);
        }

        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(12, city);
        }

        Double lat = entity.getLat();
        if (lat != null) {
            stmt.bindDouble(13, lat);
        }

        Double lng = entity.getLng();
        if (lng != null) {
            stmt.bindDouble(14, lng);
        }

        String facebookName = entity.getFacebookName();
        if (facebookName != null) {
            stmt.bindString(15, facebookName);
        }

        String twitterName = entity.getTwitterName();
        if (twitterName != null) {
            stmt.bindString(16, twitterName);
        }

        String twitterUserName = entity.getTwitterUserName();
        if (twitterUserName != null) {
            stmt.bindString(17, twitterUserName);
        }

        String facebookUserName = entity.getFacebookUserName();
        if (facebookUserName != null) {
            stmt.bindString(18, facebookUserName);
        }

        Long sellingCount = entity.getSellingCount();
        if (sellingCount != null) {
            // Index 19 is the last of the nineteen columns declared in createTable.
            stmt.bindLong(19, sellingCount);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns begin in the cursor, which matters when the cursor
        // also carries other columns; with offset 0 the key is column 0, with offset 5 it is
        // column 5. A NULL id reads as null, since getLong alone would give 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PersistenceUserProfile readEntity(Cursor cursor, int offset) {
        // Builds a new entity through its all-fields constructor, whose argument order must match
        // the column order. Each column is checked with isNull first so that NULL stays null
        // instead of the 0 or 0.0 that getLong and getDouble return. With offset 3, name comes
        // from column 4 and sellingCount from column 21.
        PersistenceUserProfile entity = new PersistenceUserProfile( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // country
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // countryCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // description
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // url
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // lang
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // gender
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // currency
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // paypalEmail
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // avatar
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // city
            cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12), // lat
            cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13), // lng
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // facebookName
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // twitterName
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // twitterUserName
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // facebookUserName
            cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18) // sellingCount
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PersistenceUserProfile entity, int offset) {
        // Fills an existing entity in place, reading the same columns at the same offsets as the
        // constructor-based readEntity above; every field is overwritten, with null where the
        // column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCountry(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCountryCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDescription(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLang(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setGender(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCurrency(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPaypalEmail(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAvatar(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCity(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLat(cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12));
        entity.setLng(cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13));
        entity.setFacebookName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setTwitterName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setTwitterUserName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setFacebookUserName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSellingCount(cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(PersistenceUserProfile entity, long rowId) {
        // Stores the row id SQLite assigned so the entity now carries its key; the same value is
        // returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PersistenceUserProfile entity) {
        // A null entity and one never inserted, still without an id, both yield a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this type may be changed in place, as
        // readEntity with an existing entity and updateKeyAfterInsert do.
        return true;
    }
    

}
