/*
 * Entry point to the greenDAO layer: it sets the schema version, creates the six entity tables and
 * hands out DaoSession objects. A concrete OpenHelper subclass opens the database and runs
 * createAllTables when the database is first created. A DaoMaster built on that database registers
 * each DAO class so the base class can hold its configuration. newSession then copies that
 * configuration into a session with the chosen identity scope. onUpgrade is left to the subclass,
 * since OpenHelper does not implement it.
 */
package com.bririno.persistence;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

import com.bririno.persistence.PersistenceAccountDao;
import com.bririno.persistence.PersistenceProductDao;
import com.bririno.persistence.PersistencePictureDao;
import com.bririno.persistence.PersistenceUserDao;
import com.bririno.persistence.PersistenceUserProfileDao;
import com.bririno.persistence.SearchCategoryDao;

/** 
 * Master of DAO (schema version 6): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Given both to SQLiteOpenHelper and to the base class. Raising it makes Android call
     * onUpgrade on databases created with a lower version.
     */
    public static final int SCHEMA_VERSION = 6;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        PersistenceAccountDao.createTable(db, ifNotExists);
        PersistenceProductDao.createTable(db, ifNotExists);
        PersistencePictureDao.createTable(db, ifNotExists);
        PersistenceUserDao.createTable(db, ifNotExists);
        PersistenceUserProfileDao.createTable(db, ifNotExists);
        SearchCategoryDao.createTable(db, ifNotExists);
    }
    
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false, because on a fresh database none of the tables exist yet. If a table did
            // clash, the error would surface instead of being skipped.
            createAllTables(db, false);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        // Each registered class gets a DaoConfig in daoConfigMap, which is the map DaoSession
        // later looks up by DAO class.
        registerDaoClass(PersistenceAccountDao.class);
        registerDaoClass(PersistenceProductDao.class);
        registerDaoClass(PersistencePictureDao.class);
        registerDaoClass(PersistenceUserDao.class);
        registerDaoClass(PersistenceUserProfileDao.class);
        registerDaoClass(SearchCategoryDao.class);
    }
    
    public DaoSession newSession() {
        // The Session scope makes a session cache loaded entities by key, so loading the same row
        // twice in one session returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
