/*
 * Holds the SQL names and statements for the cache table that DBHelper creates and DBCache reads
 * and writes.
 */
package com.midatix.zappwebservices.cache.database;

public class DBTables {
    public static class TDownloadedPath {
        public static final String TABLENAME = "downloadedpath";

        public static final String PETITION = "petition";
        public static final String RESPONSE = "response";
        /**
         * DBCache.save writes the save time in milliseconds here, and reads compare the entry's
         * age against it.
         */
        public static final String TIME_EXPIRED = "time_expired";

        public static final String CREATETABLE = "CREATE TABLE " + TABLENAME + " (" +
                PETITION + " VARCHAR PRIMARY KEY, " +
                RESPONSE + " VARCHAR, " +
                TIME_EXPIRED + " INTEGER" +
                ");";

        public static final String DROPTABLE = "DROP TABLE IF EXISTS " + TABLENAME;
    }
}
