/*
 * Maps PersistencePicture objects to the PERSISTENCE_PICTURE table. A row holds an id, name, main
 * flag, local path, url and the id of the product the picture belongs to. Column layout, statement
 * binding and cursor reading all follow the ordinal order in Properties, so the three must change
 * together. Besides the standard mapping, the DAO answers the query behind a product's pictures
 * list, which selects the pictures whose PRODUCT_ID equals a given id.
 */
package com.bririno.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.List;

import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

/** 
 * DAO for table PERSISTENCE_PICTURE.
*/
public class PersistencePictureDao extends AbstractDao<PersistencePicture, Long> {

    public static final String TABLENAME = "PERSISTENCE_PICTURE";

    /**
     * Properties of entity PersistencePicture.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * A nullable flag kept as INTEGER 1 or 0.
         */
        public final static Property Main = new Property(2, Boolean.class, "main", false, "MAIN");
        public final static Property Path = new Property(3, String.class, "path", false, "PATH");
        public final static Property Url = new Property(4, String.class, "url", false, "URL");
        /**
         * Holds the owning product's ID. The table declares no foreign key, so the link exists
         * only through the value written here.
         */
        public final static Property ProductId = new Property(5, Long.class, "productId", false, "PRODUCT_ID");
    };

    /**
     * Built on first use and reused after that; building it is guarded by synchronizing on this
     * DAO.
     */
    private Query<PersistencePicture> persistenceProduct_PicturesQuery;


    public PersistencePictureDao(DaoConfig config) {
        super(config);
    }
    
    public PersistencePictureDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Same layout rules as the other tables: ID is an alias of the rowid, and MAIN is stored
        // as an integer.
        db.execSQL("CREATE TABLE " + constraint + "'PERSISTENCE_PICTURE' (" + //
                "'ID' INTEGER PRIMARY KEY ," + // 0: id
                "'NAME' TEXT," + // 1: name
                "'MAIN' INTEGER," + // 2: main
                "'PATH' TEXT," + // 3: path
                "'URL' TEXT," + // 4: url
                "'PRODUCT_ID' INTEGER);"); // 5: productId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'PERSISTENCE_PICTURE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, PersistencePicture entity) {
        // Clears old bindings so a null field is written as NULL and not as the previous picture's
        // value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        Boolean main = entity.getMain();
        if (main != null) {
            // true becomes 1 and false 0, which readEntity turns back into a Boolean by comparing
            // with zero.
            stmt.bindLong(3, main ? 1l: 0l);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(5, url);
        }

        Long productId = entity.getProductId();
        if (productId != null) {
            // A null productId leaves PRODUCT_ID as NULL, and an equality test against a product
            // id never matches NULL, so such a picture is left out of every product's list.
            stmt.bindLong(6, productId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PersistencePicture readEntity(Cursor cursor, int offset) {
        // The main column at offset+2 is read as a short and compared with zero: 1 gives true, 0
        // gives false, and NULL gives null.
        PersistencePicture entity = new PersistencePicture( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0, // main
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // path
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // url
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // productId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PersistencePicture entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMain(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
        entity.setPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProductId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(PersistencePicture entity, long rowId) {
        // Copies the assigned rowid into the entity, so a picture inserted without an id learns
        // its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PersistencePicture entity) {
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
    
    /** Internal query to resolve the "pictures" to-many relationship of PersistenceProduct. */
    public List<PersistencePicture> _queryPersistenceProduct_Pictures(Long productId) {
        // The lock only covers building the shared query, so two threads arriving together still
        // build it just once.
        synchronized (this) {
            if (persistenceProduct_PicturesQuery == null) {
                QueryBuilder<PersistencePicture> queryBuilder = queryBuilder();
                // eq(null) only puts a parameter placeholder into the WHERE clause. The real
                // product id is set as parameter 0 on each call.
                queryBuilder.where(Properties.ProductId.eq(null));
                persistenceProduct_PicturesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives the calling thread its own copy of the query, so setting the
        // parameter here cannot change a lookup running on another thread.
        Query<PersistencePicture> query = persistenceProduct_PicturesQuery.forCurrentThread();
        query.setParameter(0, productId);
        // Returns every matching picture. A product with no pictures gets an empty list.
        return query.list();
    }


}
