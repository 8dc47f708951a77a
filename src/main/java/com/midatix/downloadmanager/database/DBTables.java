/*
 * Holds the name and columns of the single cache table, and the SQL to create or drop it.
 */
package com.midatix.downloadmanager.database;

/**
 * Table and column names of the database.
 */
public class DBTables {

	public static class TDownloadedPath {

		public static final String DROPTABLE = "DROP TABLE IF EXISTS " + DBTables.TDownloadedPath.TABLENAME;
		/**
		 * Only id is a key and no other constraint is set, so url values may repeat. time_expired
		 * holds an absolute millisecond time, or -1.
		 */
		public static final String CREATETABLE = "CREATE TABLE " + DBTables.TDownloadedPath.TABLENAME +
				" (" + DBTables.TDownloadedPath._ID + " INTEGER PRIMARY KEY, " +
				DBTables.TDownloadedPath.REMOTE_URL + " VARCHAR, " +
				DBTables.TDownloadedPath.LOCAL_PATH + " VARCHAR, " +
				DBTables.TDownloadedPath.TIME_EXPIRED + " INTEGER" +
				");";
		public static final String TABLENAME = "downloadedpath";
		public static final String REMOTE_URL = "url";
		public static final String LOCAL_PATH = "path";
		public static final String TIME_EXPIRED = "time_expired";
		public static final String _ID = "id";

	}
}
