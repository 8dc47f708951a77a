/*
 * Stores cached responses in one SQLite table, one row per key, together with the time each row
 * was written. save replaces any row with the same key and stamps it with the current time, and
 * getResponse returns a row only if it is younger than the given age. The database handle is
 * fetched from DBHelper once, in the constructor.
 */
package com.midatix.zappwebservices.cache.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class DBCache {

    public static DBCache instance;
    public SQLiteDatabase database;

    public DBCache(Context context) {
        this.database = DBHelper.getInstance(context).open(context);
    }

    private ContentValues getDownloadPathCV(String key, String response, long timeExpired) {
        ContentValues contentValues = new ContentValues();

        contentValues.put(DBTables.TDownloadedPath.PETITION, key);
        contentValues.put(DBTables.TDownloadedPath.RESPONSE, response);
        contentValues.put(DBTables.TDownloadedPath.TIME_EXPIRED, timeExpired);

        return contentValues;
    }

    /**
     * The first Context passed decides which database is opened; later calls return the same
     * instance and ignore their argument.
     */
    public static DBCache getInstance(Context context) {
        if (instance == null) {
            instance = new DBCache(context);
        }
        return instance;
    }

    /**
     * Deletes every row of the cache table inside a transaction; the table itself is kept.
     */
    public void eraseDatabase() {
        database.beginTransaction();
        database.delete(DBTables.TDownloadedPath.TABLENAME,null,null);
        database.setTransactionSuccessful();
        database.endTransaction();
    }

    public String getResponse(String key,long timeExpired) {

        // Keeps rows whose stored write time is later than now minus timeExpired; for example,
        // saved at 1000 ms with timeExpired 500, a read at 1400 compares 1000 > 900 and hits,
        // while a read at 1600 compares 1000 > 1100 and returns null.
        Cursor cursor = database.query(DBTables.TDownloadedPath.TABLENAME,
                new String[]{DBTables.TDownloadedPath.RESPONSE}, DBTables.TDownloadedPath.PETITION + "=? AND "
                        + DBTables.TDownloadedPath.TIME_EXPIRED + ">?"
                , new String[]{key,String.valueOf(System.currentTimeMillis() - timeExpired)}, null, null, null, "1");
        String response = null;

        if (cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex(DBTables.TDownloadedPath.RESPONSE);

            response = cursor.getString(columnIndex);
        }

        cursor.close();

        return response;
    }

    /**
     * Insert values on Downloadedpath table. If a entry exists with the same key, it will be replace
     * @param key
     * @param response
     */
    public void save(String key, String response) {
        database.beginTransaction();
        // The stored time is the write time in milliseconds, which getResponse measures the age
        // against.
        database.insertWithOnConflict(DBTables.TDownloadedPath.TABLENAME, null,
                getDownloadPathCV(key, response, System.currentTimeMillis()), SQLiteDatabase.CONFLICT_REPLACE);
        database.setTransactionSuccessful();
        database.endTransaction();
    }
}
