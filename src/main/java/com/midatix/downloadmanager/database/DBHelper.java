/*
 * Opens the SQLite file that holds the download cache. It creates the table on first use and adds
 * the expiry column when upgrading from version 1. getInstance builds a new helper on the
 * application context on each call, and open caches the writable database in the helper it is
 * called on.
 */
package com.midatix.downloadmanager.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * This is the main class that handle the sqlite database
 */
public class DBHelper extends SQLiteOpenHelper {

	public static final int DB_VERSION = 2;
	public static final String DB_NAME = "downloadmanager_cache.sqlite";
	public Context context;
	public SQLiteDatabase database;

	public DBHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
		this.context = context;
	}

	public static DBHelper getInstance(Context context) {
		// Use the application context, which will ensure that you
		// don't accidentally leak an Activity's context.
		return new DBHelper(context.getApplicationContext());
	}

	public void close() {
		if (database != null) {
			database.close();
			database = null;
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		if (db.isReadOnly()) {
			db = getWritableDatabase();
		}

		db.execSQL(DBTables.TDownloadedPath.CREATETABLE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Version 1 databases lack the expiry column, so existing rows get -1 and never count as
		// expired.
		if (oldVersion == 1 && newVersion > 1) {
			db.execSQL("ALTER TABLE " + DBTables.TDownloadedPath.TABLENAME +
					" ADD COLUMN " + DBTables.TDownloadedPath.TIME_EXPIRED +
					" INTEGER DEFAULT -1");
		}
	}

	public SQLiteDatabase open(Context context) {
		if (database == null) {
			database = getInstance(context.getApplicationContext()).getWritableDatabase();
		}
		return database;
	}
}
