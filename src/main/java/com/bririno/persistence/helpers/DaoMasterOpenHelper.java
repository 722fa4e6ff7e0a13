/*
 * Opens the database and upgrades its schema step by step from older versions, with small helpers
 * that build ALTER TABLE statements from format strings.
 */
package com.bririno.persistence.helpers;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.bririno.persistence.DaoMaster;
import com.bririno.persistence.PersistenceAccountDao;
import com.bririno.persistence.PersistenceProductDao;
import com.bririno.persistence.PersistenceUserDao;
import com.bririno.persistence.PersistenceUserProfileDao;
import com.bririno.persistence.SearchCategoryDao;

import java.util.Locale;

public class DaoMasterOpenHelper extends DaoMaster.OpenHelper {
  /**
   * Filled in order with table name, column name and column type, for example PERSISTENCE_ACCOUNT,
   * the verified-phone column name and INTEGER.
   */
  private static final String ALTER_TABLE_ADD_COLUMN_FORMAT = "ALTER TABLE %s ADD COLUMN %s %s;";
  private static final String ALTER_TABLE_REMOVE_COLUMN_FORMAT = "ALTER TABLE %s REMOVE COLUMN %s;";

  public DaoMasterOpenHelper(Context context, String name,
                   SQLiteDatabase.CursorFactory factory) {
    super(context, name, factory);
  }

  public static void execAddColumn(SQLiteDatabase db, String tableName, String colName, String colType){
    db.execSQL(String.format(Locale.getDefault(), ALTER_TABLE_ADD_COLUMN_FORMAT, tableName, colName, colType));
  }
  public static void execRemoveColumn(SQLiteDatabase db, String tableName, String colName){
    db.execSQL(String.format(Locale.getDefault(), ALTER_TABLE_REMOVE_COLUMN_FORMAT, tableName, colName));
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // The checks are cumulative rather than exclusive: upgrading from version 1 runs every block
    // below in order, while upgrading from 3 runs only the version 4 and 6 blocks. No block exists
    // for version 5.
    if (oldVersion<2){
      SearchCategoryDao.createTable(db, false);
    }
    if (oldVersion<3){
      execAddColumn(db, "PERSISTENCE_ACCOUNT", PersistenceAccountDao.Properties.VerifiedPhone.columnName, "INTEGER");
    }
    if (oldVersion < 4){
      PersistenceUserProfileDao.createTable(db, true);
      PersistenceUserDao.createTable(db, true);

      // The product table is dropped and recreated, so product rows saved before version 4 are
      // discarded rather than migrated.
      PersistenceProductDao.dropTable(db, true);
      PersistenceProductDao.createTable(db, true);
    }
    if( oldVersion < 6 ){
      // IF EXISTS keeps these drops from failing on databases where the tables were never created.
      db.execSQL("DROP TABLE IF EXISTS 'PERSISTENCE_COACH'");
      db.execSQL("DROP TABLE IF EXISTS 'PERSISTENCE_CHANNEL'");
    }
  }
}
