/*
 * Maps SearchCategory objects to a three-column SQLite table of id, locale and name, as a greenDAO
 * AbstractDao subclass built the same way as the profile DAO. createTable and dropTable manage the
 * schema, bindValues writes an entity to a statement, and readKey and readEntity read one back
 * from cursor columns starting at a given offset. Column position, Property ordinal and cursor
 * offset agree, and bind indexes are one higher, so id binds at 1 and name at 3.
 */
package com.bririno.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table SEARCH_CATEGORY.
*/
public class SearchCategoryDao extends AbstractDao<SearchCategory, Long> {

    /**
     * Must match the table name written out in createTable and dropTable.
     */
    public static final String TABLENAME = "SEARCH_CATEGORY";

    /**
     * Properties of entity SearchCategory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Only Id is marked as the primary key; Locale and Name are plain text columns that may
         * hold null.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Locale = new Property(1, String.class, "locale", false, "LOCALE");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
    };


    public SearchCategoryDao(DaoConfig config) {
        super(config);
    }
    
    public SearchCategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID as INTEGER PRIMARY KEY lets SQLite assign an id when the bound value is NULL; IF NOT
        // EXISTS is added only when ifNotExists is true.
        db.execSQL("CREATE TABLE " + constraint + "'SEARCH_CATEGORY' (" + //
                "'ID' INTEGER PRIMARY KEY ," + // 0: id
                "'LOCALE' TEXT," + // 1: locale
                "'NAME' TEXT);"); // 2: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'SEARCH_CATEGORY'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, SearchCategory entity) {
        // Clearing first means a null locale or name, which is skipped below, is stored as NULL
        // rather than as a value bound for a previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String locale = entity.getLocale();
        if (locale != null) {
            stmt.bindString(2, locale);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SearchCategory readEntity(Cursor cursor, int offset) {
        // isNull is checked before each read so that a NULL column gives null; with offset 2, id
        // is read from column 2 and name from column 4.
        SearchCategory entity = new SearchCategory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // locale
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // name
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SearchCategory entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLocale(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(SearchCategory entity, long rowId) {
        // Copies the row id SQLite assigned on insert into the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SearchCategory entity) {
        // Returns null both for a null entity and for one not yet inserted.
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
