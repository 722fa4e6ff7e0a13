/*
 * Maps PersistenceUser entities to rows of the PERSISTENCE_USER table through greenDAO's
 * AbstractDao, binding six columns on write and reading them back from a cursor at a caller-given
 * offset. Boolean fields are stored as INTEGER 0/1, and a null field is left unbound so its column
 * stays NULL. The deep-loading methods join PERSISTENCE_USER_PROFILE on USER_ID = profile ID. They
 * read the user columns first, then the profile columns starting right after them. Deep loading
 * and entity attachment use the DaoSession, which only the two-argument constructor stores.
 */
package com.bririno.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.internal.SqlUtils;

import java.util.ArrayList;
import java.util.List;

/** 
 * DAO for table PERSISTENCE_USER.
*/
public class PersistenceUserDao extends AbstractDao<PersistenceUser, Long> {

    /**
     * Used as the FROM target in getSelectDeep; it must match the quoted name used in createTable
     * and dropTable.
     */
    public static final String TABLENAME = "PERSISTENCE_USER";

    /**
     * Properties of entity PersistenceUser.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 5 follow the column order in createTable, the cursor offsets in readEntity
         * and the bind indexes minus one, so moving one column means changing all four places. The
         * true flag marks ID as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Email = new Property(1, String.class, "email", false, "EMAIL");
        public final static Property HasTwitter = new Property(2, Boolean.class, "hasTwitter", false, "HAS_TWITTER");
        public final static Property HasFacebook = new Property(3, Boolean.class, "hasFacebook", false, "HAS_FACEBOOK");
        public final static Property VerifiedMobile = new Property(4, Boolean.class, "verifiedMobile", false, "VERIFIED_MOBILE");
        public final static Property UserId = new Property(5, Long.class, "userId", false, "USER_ID");
    }

    /**
     * Gives attached entities their session and gives the profile DAO to the join code; it stays
     * null when the one-argument constructor is used.
     */
    private DaoSession daoSession;


    public PersistenceUserDao(DaoConfig config) {
        super(config);
    }
    
    public PersistenceUserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // An INTEGER PRIMARY KEY column becomes SQLite's rowid, so an insert with a null id gets
        // an id assigned, which updateKeyAfterInsert writes back into the entity.
        db.execSQL("CREATE TABLE " + constraint + "'PERSISTENCE_USER' (" + //
                "'ID' INTEGER PRIMARY KEY ," + // 0: id
                "'EMAIL' TEXT," + // 1: email
                "'HAS_TWITTER' INTEGER," + // 2: hasTwitter
                "'HAS_FACEBOOK' INTEGER," + // 3: hasFacebook
                "'VERIFIED_MOBILE' INTEGER," + // 4: verifiedMobile
                "'USER_ID' INTEGER);"); // 5: userId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'PERSISTENCE_USER'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, PersistenceUser entity) {
        // The statement is reused across entities and null fields skip binding, so without
        // clearing, a slot could keep the previous entity's value instead of NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based, one above the matching Property ordinal.
            stmt.bindLong(1, id);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(2, email);
        }
 
        Boolean hasTwitter = entity.getHasTwitter();
        if (hasTwitter != null) {
            // true is stored as 1 and false as 0; readEntity turns any nonzero value back into
            // true.
            stmt.bindLong(3, hasTwitter ? 1l: 0l);
        }
 
        Boolean hasFacebook = entity.getHasFacebook();
        if (hasFacebook != null) {
            stmt.bindLong(4, hasFacebook ? 1l: 0l);
        }
 
        Boolean verifiedMobile = entity.getVerifiedMobile();
        if (verifiedMobile != null) {
            stmt.bindLong(5, verifiedMobile ? 1l: 0l);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(6, userId);
        }
    }

    @Override
    protected void attachEntity(PersistenceUser entity) {
        super.attachEntity(entity);
        // Gives the entity the DAO's session after the base class has registered it.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, or null when ID is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PersistenceUser readEntity(Cursor cursor, int offset) {
        // offset lets this reader work on joined rows where this entity's block does not start at
        // column 0. Plain queries pass 0, and the deep join still starts the user block at 0.
        PersistenceUser entity = new PersistenceUser( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // email
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0, // hasTwitter
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0, // hasFacebook
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // verifiedMobile
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // userId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PersistenceUser entity, int offset) {
        // Overwrites every field of an existing instance in place, using the same column order as
        // the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEmail(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHasTwitter(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
        entity.setHasFacebook(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setVerifiedMobile(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setUserId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(PersistenceUser entity, long rowId) {
        // The insert's rowId is the ID column itself, so it becomes the entity's id; for example,
        // rowId 7 gives id 7.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PersistenceUser entity) {
        // A null entity yields a null key instead of failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class's update operations accept this entity type.
        return true;
    }
    
    /**
     * Cached SELECT prefix for joined queries, built on first use and reused afterwards.
     */
    private String selectDeep;
    
    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            // User columns get alias T and profile columns get alias T0, so WHERE clauses passed
            // to queryDeep must use these aliases.
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getPersistenceUserProfileDao().getAllColumns());
            builder.append(" FROM ").append(TABLENAME).append(" T");
            // A LEFT JOIN keeps users that have no matching profile; in that case the profile
            // columns of the row are NULL.
            builder.append(" LEFT JOIN PERSISTENCE_USER_PROFILE T0 ON T.'USER_ID'=T0.'ID'");
            // The trailing space lets callers append "WHERE ..." directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected PersistenceUser loadCurrentDeep(Cursor cursor, boolean lock) {
        // lock is true for a single load; the list loop passes false because it already holds the
        // identity-scope lock.
        PersistenceUser entity = loadCurrent(cursor, 0, lock);
        // The user block has six columns, so the profile block starts at offset 6.
        int offset = getAllColumns().length;

        PersistenceUserProfile userProfile = loadCurrentOther(daoSession.getPersistenceUserProfileDao(), cursor, offset);
        entity.setUserProfile(userProfile);

        return entity;    
    }

    public PersistenceUser loadDeep(Long key) {
        // The base class checks that the primary key is a single column; a null key returns null
        // without running a query.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends the T-qualified primary key compared to a placeholder, which is then bound with
        // the key as text; key 42 is passed as "42".
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            boolean available = cursor.moveToFirst();
            // No row gives null. More than one row means the join matched several profiles for one
            // user, and that raises the exception.
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            return loadCurrentDeep(cursor, true);
        } finally {
            // Closes the cursor on every path, including the early return and the exception.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new PersistenceUser objects. */
    public List<PersistenceUser> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<PersistenceUser> list = new ArrayList<PersistenceUser>(count);
        
        // An empty cursor returns an empty list without touching the identity scope.
        if (cursor.moveToFirst()) {
            if (identityScope != null) {
                // The lock is held and room is reserved for all count rows for the whole loop, and
                // it is released in finally even if reading a row throws.
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    protected List<PersistenceUser> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            // The cursor is closed even when reading throws.
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<PersistenceUser> queryDeep(String where, String... selectionArg) {
        // where is appended right after the join prefix, so it must begin with a clause keyword
        // and use the T/T0 aliases, for example "WHERE T.'EMAIL'=?".
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }

}
