/*
 * A Dagger module that supplies the database name and one DaoSession opened on that database. Both
 * are singletons, so each object graph opens the database once.
 */
package com.bririno.data.database;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.bririno.data.DatabaseName;
import com.bririno.persistence.DaoMaster;
import com.bririno.persistence.DaoSession;
import com.bririno.persistence.helpers.DaoMasterOpenHelper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete = false lets this module depend on Application, which it does not provide itself.
 * library = true allows bindings that no one uses.
 */
@Module(
		complete = false,
		library = true
)
public class DatabaseModule {
    public static final String PRODUCTION_DB_NAME = "bririno-db";

    @Provides
    @Singleton
    @DatabaseName
    String provideDatabaseName() {
        return PRODUCTION_DB_NAME;
    }

    @Provides
    @Singleton
    DaoSession provideDaoSession(@DatabaseName String name, Application app) {
        DaoMaster.OpenHelper helper = new DaoMasterOpenHelper(app, name, null);
        // getWritableDatabase opens or creates the database file through the helper, so this disk
        // work happens when the session is first requested.
        SQLiteDatabase db = helper.getWritableDatabase();
        return new DaoMaster(db).newSession();
    }
}
