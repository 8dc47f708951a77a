/*
 * Keeps a cache table that maps each remote URL to the local file path it was saved to, along with
 * an absolute expiry time. getInstance lazily creates one shared instance, which holds a writable
 * database opened through DBHelper. The download manager looks up a path before downloading, saves
 * the new path afterwards, and lists and erases every row when clearing downloads. Each write runs
 * in its own transaction.
 */
package com.midatix.downloadmanager.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class DBDownloadManager {

	public static DBDownloadManager instance;
	public SQLiteDatabase database;
	public Context context;

	public DBDownloadManager(Context context) {

		database = DBHelper.getInstance(context).open(context);
	}

	private ContentValues getDownloadPathCV(String url, String path, long timeExpired) {
		ContentValues cv = new ContentValues();
		cv.put(DBTables.TDownloadedPath.REMOTE_URL, url);
		cv.put(DBTables.TDownloadedPath.LOCAL_PATH, path);
		cv.put(DBTables.TDownloadedPath.TIME_EXPIRED, timeExpired);
		return cv;
	}

	/**
	 * Not synchronized, and only the first caller's context opens the database.
	 */
	public static DBDownloadManager getInstance(Context context) {
		if (instance == null) {
			instance = new DBDownloadManager(context);
		}

		return instance;
	}

	/**
	 * Saves the file path of the url into database.<br>
	 *
	 * @param url
	 * @param path
	 */
	public void saveFile(String url, String path, long timeExpired) {

		database.beginTransaction();

		// A positive value is a duration added to the current time, so 60000 saved at time 1000
		// stores 61000. Zero or a negative value stores -1, which the >0 check in getFilesExpired
		// never matches.
		timeExpired = (timeExpired > 0) ? System.currentTimeMillis() + timeExpired : -1;
		// The table has no unique constraint on the URL, so saving the same URL again inserts
		// another row.
		database.insertWithOnConflict(DBTables.TDownloadedPath.TABLENAME, null,
				getDownloadPathCV(url, path, timeExpired), SQLiteDatabase.CONFLICT_REPLACE);

		database.setTransactionSuccessful();
		database.endTransaction();
	}

	/**
	 * Retrieves path from database.<br>
	 *
	 * @param url
	 * @return
	 */
	public String getLocalPath(String url) {

		String path = null;

		// Reads at most one row and returns null when the URL has no row, which the caller treats
		// as not cached.
		Cursor c = database.query(DBTables.TDownloadedPath.TABLENAME,
				new String[]{DBTables.TDownloadedPath.LOCAL_PATH},
				DBTables.TDownloadedPath.REMOTE_URL + "=?", new String[]{url},
				null, null, null, "1");

		if (c.moveToFirst()) {
			path = c.getString(c.getColumnIndex(DBTables.TDownloadedPath.LOCAL_PATH));
		}
		c.close();

		return path;
	}

	public List<String> getFilesExpired() {
		List<String> list = new ArrayList<>();
		// Matches only rows whose positive expiry time has already passed.
		Cursor c = database.query(DBTables.TDownloadedPath.TABLENAME,
				new String[]{DBTables.TDownloadedPath.LOCAL_PATH},
				DBTables.TDownloadedPath.TIME_EXPIRED + "<? AND " + DBTables.TDownloadedPath.TIME_EXPIRED + ">0",
				new String[]{String.valueOf(System.currentTimeMillis())},
				null, null, null);
		try {
			while (c.moveToNext()) {
				list.add(c.getString(c.getColumnIndex(DBTables.TDownloadedPath.LOCAL_PATH)));
			}
		} finally {
			c.close();
		}

		return list;
	}

	public List<String> getAllFiles() {
		List<String> list = new ArrayList<>();
		Cursor c = database.query(DBTables.TDownloadedPath.TABLENAME,
				new String[]{DBTables.TDownloadedPath.LOCAL_PATH},
				null, null,
				null, null, null);
		try {
			while (c.moveToNext()) {
				list.add(c.getString(c.getColumnIndex(DBTables.TDownloadedPath.LOCAL_PATH)));
			}
		} finally {
			c.close();
		}

		return list;
	}

	public void removeFile(String path) {
		database.beginTransaction();

		// Deletes by local path, so every row that points at this file is removed, whatever its
		// URL.
		database.delete(DBTables.TDownloadedPath.TABLENAME, DBTables.TDownloadedPath.LOCAL_PATH + "=?", new String[]{path});

		database.setTransactionSuccessful();
		database.endTransaction();
	}

	public void eraseDatabase() {
		database.beginTransaction();

		// Removes every row but leaves the files on disk to the caller.
		database.delete(DBTables.TDownloadedPath.TABLENAME, null, null);

		database.setTransactionSuccessful();
		database.endTransaction();
	}
}
