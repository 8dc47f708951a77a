/*
 * Opens the cache database file and creates or rebuilds its single table. DBHelper is a
 * process-wide singleton that keeps one writable handle, which open hands out and close releases.
 */
package com.midatix.zappwebservices.cache.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {
    public static final String DB_NAME = "petition_cache.sqlite";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade, which drops and recreates the table and
     * so discards every cached response.
     */
    public static final int DB_VERSION = 1;
    public static DBHelper dbHelper;
    public SQLiteDatabase database;

    public DBHelper(Context context) {
        super(context, DBHelper.DB_NAME, null, DB_VERSION);
    }

    public static DBHelper getInstance(Context context) {
        if (dbHelper == null) {
            dbHelper = new DBHelper(context);
        }
        return dbHelper;
    }

    @Override
    public void close() {
        if (database != null) {
            database.close();
            // Clearing the field lets a later open call fetch a fresh writable handle.
            database = null;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase mDatabase) {
        SQLiteDatabase db;
        // If the supplied database is read-only, the table is created through getWritableDatabase
        // instead.
        db = mDatabase.isReadOnly() == true ? getWritableDatabase() : mDatabase;
        db.execSQL(DBTables.TDownloadedPath.CREATETABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(DBTables.TDownloadedPath.DROPTABLE);
        onCreate(db);
    }

    /**
     * After the first call the stored handle is reused.
     */
    public SQLiteDatabase open(Context context) {
        if (database == null) {
            database = DBHelper.getInstance(context).getWritableDatabase();
        }
        return database;
    }
}
