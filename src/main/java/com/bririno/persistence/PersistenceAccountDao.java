/*
 * Maps PersistenceAccount objects to rows of the PERSISTENCE_ACCOUNT table and back. Properties
 * lists the fourteen columns with their ordinal, Java type and column name. createTable lays the
 * columns out in that order, bindValues writes an entity into statement parameters 1 to 14, and
 * both readEntity methods read cursor columns offset to offset+13. All of these are linked by
 * position, not by name, so a column added or moved in one place has to move in all of them. ID is
 * the primary key and is taken from the SQLite row id after an insert.
 */
package com.bririno.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table PERSISTENCE_ACCOUNT.
*/
public class PersistenceAccountDao extends AbstractDao<PersistenceAccount, Long> {

    /**
     * Has to match the table name written into the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "PERSISTENCE_ACCOUNT";

    /**
     * Properties of entity PersistenceAccount.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The ordinal 0 is also this column's cursor position relative to offset. true marks it as
         * the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Email = new Property(1, String.class, "email", false, "EMAIL");
        public final static Property BririnoToken = new Property(2, String.class, "bririnoToken", false, "BRIRINO_TOKEN");
        public final static Property FacebookToken = new Property(3, String.class, "facebookToken", false, "FACEBOOK_TOKEN");
        public final static Property TwitterToken = new Property(4, String.class, "twitterToken", false, "TWITTER_TOKEN");
        public final static Property TwitterSecret = new Property(5, String.class, "twitterSecret", false, "TWITTER_SECRET");
        public final static Property Name = new Property(6, String.class, "name", false, "NAME");
        public final static Property FacebookName = new Property(7, String.class, "facebookName", false, "FACEBOOK_NAME");
        public final static Property TwitterScreenName = new Property(8, String.class, "twitterScreenName", false, "TWITTER_SCREEN_NAME");
        public final static Property City = new Property(9, String.class, "city", false, "CITY");
        public final static Property Country = new Property(10, String.class, "country", false, "COUNTRY");
        public final static Property CountryCode = new Property(11, String.class, "countryCode", false, "COUNTRY_CODE");
        public final static Property CurrencyCode = new Property(12, String.class, "currencyCode", false, "CURRENCY_CODE");
        /**
         * A nullable Boolean kept in an INTEGER column: 1 for true, 0 for false, NULL when unset.
         */
        public final static Property VerifiedPhone = new Property(13, Boolean.class, "verifiedPhone", false, "VERIFIED_PHONE");
    };


    public PersistenceAccountDao(DaoConfig config) {
        // Builds the DAO with no session attached; DaoSession uses the two-argument form instead.
        super(config);
    }
    
    public PersistenceAccountDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes ID an alias of SQLite's rowid, so a row inserted without an id
        // is given the next row id.
        db.execSQL("CREATE TABLE " + constraint + "'PERSISTENCE_ACCOUNT' (" + //
                "'ID' INTEGER PRIMARY KEY ," + // 0: id
                "'EMAIL' TEXT," + // 1: email
                "'BRIRINO_TOKEN' TEXT," + // 2: bririnoToken
                "'FACEBOOK_TOKEN' TEXT," + // 3: facebookToken
                "'TWITTER_TOKEN' TEXT," + // 4: twitterToken
                "'TWITTER_SECRET' TEXT," + // 5: twitterSecret
                "'NAME' TEXT," + // 6: name
                "'FACEBOOK_NAME' TEXT," + // 7: facebookName
                "'TWITTER_SCREEN_NAME' TEXT," + // 8: twitterScreenName
                "'CITY' TEXT," + // 9: city
                "'COUNTRY' TEXT," + // 10: country
                "'COUNTRY_CODE' TEXT," + // 11: countryCode
                "'CURRENCY_CODE' TEXT," + // 12: currencyCode
                "'VERIFIED_PHONE' INTEGER);"); // 13: verifiedPhone
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'PERSISTENCE_ACCOUNT'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, PersistenceAccount entity) {
        // The statement is reused across entities, and a null field skips its bind call. Without
        // this clear, that parameter would keep the previous entity's value instead of becoming
        // NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Statement parameters start at 1, so each column's parameter index is its Property
            // ordinal plus one: id is 1 and verifiedPhone is 14.
            stmt.bindLong(1, id);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(2, email);
        }

        String bririnoToken = entity.getBririnoToken();
        if (bririnoToken != null) {
            stmt.bindString(3, bririnoToken);
        }

        String facebookToken = entity.getFacebookToken();
        if (facebookToken != null) {
            stmt.bindString(4, facebookToken);
        }

        String twitterToken = entity.getTwitterToken();
        if (twitterToken != null) {
            stmt.bindString(5, twitterToken);
        }

        String twitterSecret = entity.getTwitterSecret();
        if (twitterSecret != null) {
            stmt.bindString(6, twitterSecret);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(7, name);
        }

        String facebookName = entity.getFacebookName();
        if (facebookName != null) {
            stmt.bindString(8, facebookName);
        }

        String twitterScreenName = entity.getTwitterScreenName();
        if (twitterScreenName != null) {
            stmt.bindString(9, twitterScreenName);
        }

        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(10, city);
        }

        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(11, country);
        }

        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.bindString(12, countryCode);
        }

        String currencyCode = entity.getCurrencyCode();
        if (currencyCode != null) {
            stmt.bindString(13, currencyCode);
        }

        Boolean verifiedPhone = entity.getVerifiedPhone();
        if (verifiedPhone != null) {
            // true is stored as 1 and false as 0, the same encoding readEntity decodes.
            stmt.bindLong(14, verifiedPhone ? 1l: 0l);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block at offset. A NULL there gives a null
        // key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PersistenceAccount readEntity(Cursor cursor, int offset) {
        // offset lets the same code read an account whose columns start partway through a wider
        // row. Each column is checked for NULL first, so an absent value comes back as null rather
        // than 0 or an empty string.
        PersistenceAccount entity = new PersistenceAccount( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // email
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bririnoToken
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // facebookToken
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // twitterToken
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // twitterSecret
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // name
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // facebookName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // twitterScreenName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // city
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // country
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // countryCode
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // currencyCode
            cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0 // verifiedPhone
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PersistenceAccount entity, int offset) {
        // Overwrites all fourteen fields of an existing object from the cursor, including setting
        // them to null. That brings an in-memory instance back in line with its row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEmail(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBririnoToken(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFacebookToken(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTwitterToken(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTwitterSecret(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFacebookName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTwitterScreenName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCity(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCountry(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCountryCode(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCurrencyCode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // Any nonzero value counts as true, so a stored 2 would read back as true.
        entity.setVerifiedPhone(cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(PersistenceAccount entity, long rowId) {
        // The new rowid becomes the entity's id. An account inserted with a null id that SQLite
        // gives rowid 7 has getId return 7 afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PersistenceAccount entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    

}
