/*
 * Maps PersistenceProduct objects to PERSISTENCE_PRODUCT rows and adds deep loading, which fetches
 * each product together with the PersistenceUser row named by its USER_ID in one LEFT JOIN query.
 * The standard methods keep the thirteen columns in Properties order across createTable,
 * bindValues and readEntity. The deep path selects all product columns followed by all user
 * columns. It reads the product from the first block of cursor columns and the user from the block
 * after it. Deep loading and attachEntity go through the DaoSession given to the two-argument
 * constructor, so they need that constructor.
 */
package com.bririno.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.dao.internal.SqlUtils;

/** 
 * DAO for table PERSISTENCE_PRODUCT.
*/
public class PersistenceProductDao extends AbstractDao<PersistenceProduct, Long> {

    public static final String TABLENAME = "PERSISTENCE_PRODUCT";

    /**
     * Properties of entity PersistenceProduct.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Description = new Property(2, String.class, "description", false, "DESCRIPTION");
        public final static Property Currency = new Property(3, String.class, "currency", false, "CURRENCY");
        /**
         * The price is kept as a nullable Integer. bindValues widens it to long, and readEntity
         * reads it back with getInt.
         */
        public final static Property PriceInt = new Property(4, Integer.class, "priceInt", false, "PRICE_INT");
        public final static Property Status = new Property(5, String.class, "status", false, "STATUS");
        public final static Property HashId = new Property(6, String.class, "hashId", false, "HASH_ID");
        public final static Property MainPhoto = new Property(7, String.class, "mainPhoto", false, "MAIN_PHOTO");
        public final static Property Url = new Property(8, String.class, "url", false, "URL");
        public final static Property ShortenUrl = new Property(9, String.class, "shortenUrl", false, "SHORTEN_URL");
        /**
         * Dates are stored as INTEGER milliseconds from Date.getTime and rebuilt with new
         * Date(long).
         */
        public final static Property PublishedAt = new Property(10, java.util.Date.class, "publishedAt", false, "PUBLISHED_AT");
        public final static Property ViewsLng = new Property(11, Long.class, "viewsLng", false, "VIEWS_LNG");
        /**
         * Points at PERSISTENCE_USER.ID and is the join column of the deep queries.
         */
        public final static Property UserId = new Property(12, Long.class, "userId", false, "USER_ID");
    };

    /**
     * Set only by the session constructor. attachEntity passes it to each entity, and the deep
     * queries reach the user DAO through it.
     */
    private DaoSession daoSession;


    public PersistenceProductDao(DaoConfig config) {
        super(config);
    }
    
    public PersistenceProductDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'PERSISTENCE_PRODUCT' (" + //
                "'ID' INTEGER PRIMARY KEY ," + // 0: id
                "'NAME' TEXT," + // 1: name
                "'DESCRIPTION' TEXT," + // 2: description
                "'CURRENCY' TEXT," + // 3: currency
                "'PRICE_INT' INTEGER," + // 4: priceInt
                "'STATUS' TEXT," + // 5: status
                "'HASH_ID' TEXT," + // 6: hashId
                "'MAIN_PHOTO' TEXT," + // 7: mainPhoto
                "'URL' TEXT," + // 8: url
                "'SHORTEN_URL' TEXT," + // 9: shortenUrl
                "'PUBLISHED_AT' INTEGER," + // 10: publishedAt
                "'VIEWS_LNG' INTEGER," + // 11: viewsLng
                "'USER_ID' INTEGER);"); // 12: userId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'PERSISTENCE_PRODUCT'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, PersistenceProduct entity) {
        // The statement is reused, so clearing first makes a null field come out as NULL and not
        // as the last product's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }

        String currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(4, currency);
        }

        Integer priceInt = entity.getPriceInt();
        if (priceInt != null) {
            stmt.bindLong(5, priceInt);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(6, status);
        }

        String hashId = entity.getHashId();
        if (hashId != null) {
            stmt.bindString(7, hashId);
        }

        String mainPhoto = entity.getMainPhoto();
        if (mainPhoto != null) {
            stmt.bindString(8, mainPhoto);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(9, url);
        }

        String shortenUrl = entity.getShortenUrl();
        if (shortenUrl != null) {
            stmt.bindString(10, shortenUrl);
        }

        java.util.Date publishedAt = entity.getPublishedAt();
        if (publishedAt != null) {
            // Only the millisecond value is stored, so a Date one second after the epoch is
            // written as 1000.
            stmt.bindLong(11, publishedAt.getTime());
        }

        Long viewsLng = entity.getViewsLng();
        if (viewsLng != null) {
            stmt.bindLong(12, viewsLng);
        }

        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(13, userId);
        }
    }

    @Override
    protected void attachEntity(PersistenceProduct entity) {
        // The base attach runs first, then the session is handed to the entity, so a product
        // attached by this DAO can reach the session's other DAOs.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PersistenceProduct readEntity(Cursor cursor, int offset) {
        // NULL columns become null fields, and the millisecond value in PUBLISHED_AT is turned
        // back into a Date.
        PersistenceProduct entity = new PersistenceProduct( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // description
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // currency
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // priceInt
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // status
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // hashId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // mainPhoto
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // url
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // shortenUrl
            cursor.isNull(offset + 10) ? null : new java.util.Date(cursor.getLong(offset + 10)), // publishedAt
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // viewsLng
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12) // userId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PersistenceProduct entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDescription(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCurrency(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPriceInt(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setStatus(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHashId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMainPhoto(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setShortenUrl(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPublishedAt(cursor.isNull(offset + 10) ? null : new java.util.Date(cursor.getLong(offset + 10)));
        entity.setViewsLng(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setUserId(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(PersistenceProduct entity, long rowId) {
        // Copies the assigned rowid into the entity, so a product inserted without an id learns
        // its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PersistenceProduct entity) {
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
    
    /**
     * Cached SELECT prefix shared by every deep query; it is built the first time it is needed.
     */
    private String selectDeep;

    protected String getSelectDeep() {
        if (selectDeep == null) {
            // Produces SELECT with the product columns prefixed T and the user columns prefixed
            // T0, then FROM PERSISTENCE_PRODUCT T LEFT JOIN PERSISTENCE_USER T0 ON the user id. It
            // ends with a space so a WHERE clause can follow directly.
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getPersistenceUserDao().getAllColumns());
            builder.append(" FROM ").append(TABLENAME).append(" T");
            // LEFT JOIN keeps products that have no USER_ID or no matching user row. For those,
            // every user column comes back NULL.
            builder.append(" LEFT JOIN PERSISTENCE_USER T0 ON T.'USER_ID'=T0.'ID'");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected PersistenceProduct loadCurrentDeep(Cursor cursor, boolean lock) {
        // Product columns come first in the select, so they are read from position 0. With
        // thirteen product columns, the user block starts at offset 13.
        PersistenceProduct entity = loadCurrent(cursor, 0, lock);
        int offset = getAllColumns().length;

        // The user DAO reads its own block of columns at that offset. When the joined user key is
        // NULL, the product gets a null user.
        PersistenceUser user = loadCurrentOther(daoSession.getPersistenceUserDao(), cursor, offset);
        entity.setUser(user);

        return entity;    
    }

    public PersistenceProduct loadDeep(Long key) {
        // Deep loading by key needs the entity to have exactly one primary key column.
        assertSinglePk();
        // A null key returns null without running a query.
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends T.'ID'=? so the key is the only bound argument.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key is passed as text. SQLite converts it for the comparison because ID is an
        // INTEGER column.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row returns null. More than one row throws, so a count of 2 gives the message
            // Expected unique result, but count was 2.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true because this single load is not already inside an identity-scope lock,
            // unlike the list path below.
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed on every path, including the null return and the exception.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new PersistenceProduct objects. */
    public List<PersistenceProduct> loadAllDeepFromCursor(Cursor cursor) {
        // The list is sized from the row count up front, so it never has to grow while being
        // filled.
        int count = cursor.getCount();
        List<PersistenceProduct> list = new ArrayList<PersistenceProduct>(count);
        
        if (cursor.moveToFirst()) {
            // For a list, the identity scope is locked once around the whole loop and sized for
            // count entries. That is why each row is then read with lock false.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Unlocking in finally releases the scope even if reading a row throws.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        // An empty cursor skips the lock and gives an empty list. The cursor itself stays open for
        // the caller.
        return list;
    }
    
    /**
     * Closes the cursor even when reading fails, since loadAllDeepFromCursor leaves closing to its
     * caller.
     */
    protected List<PersistenceProduct> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<PersistenceProduct> queryDeep(String where, String... selectionArg) {
        // where is appended right after the join's trailing space, so it must start with its own
        // keyword, such as WHERE. selectionArg values fill its ? placeholders in order. Both
        // tables have an ID column, so a column reference should be qualified with T for the
        // product or T0 for the user.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 

}
