/*
 * Defines the SQLite schema for profiles, messages, appointments, documents, local document paths,
 * folders and chat messages, and hands out one shared writable connection. The DAOs shown reach it
 * through getInstance and then getDatabase, so they share the same static helper and the same
 * cached SQLiteDatabase. onCreate builds all seven tables at schema version 5. onUpgrade brings
 * older files forward step by step. SQLiteOpenHelper runs one of the two when getWritableDatabase
 * first opens the file.
 */
package app.data.local.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AppDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Built on the first getInstance call from the Context passed then; later calls return it and
     * ignore their argument.
     */
    public static AppDatabaseHelper instance;
    /**
     * Cached connection returned by getDatabase; close() sets it back to null so the next
     * getDatabase opens a new one.
     */
    public SQLiteDatabase database;

    /**
     * Uses the default cursor factory at schema version 5; raising this number makes
     * SQLiteOpenHelper call onUpgrade on files created at a lower version.
     */
    public AppDatabaseHelper(Context context) {
        super(context, "edprhs_db.sqlite", null, 5);
    }

    public static AppDatabaseHelper getInstance(Context context) {
        if (instance == null)
            instance = new AppDatabaseHelper(context);

        return instance;
    }

    /**
     * The Context is only used if the singleton does not exist yet; after the first call the
     * cached connection is returned as is.
     */
    public SQLiteDatabase getDatabase(Context context) {

        if (database == null) {
            database = getInstance(context).getWritableDatabase();
        }

        return database;
    }

    @Override
    public void close() {
        // Closes only the cached connection, and nulls it so a later getDatabase reopens rather
        // than handing out a closed handle.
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
        // Fresh installs get every column and table that onUpgrade adds (order_insert, Favorite,
        // Status, AppMobileMessageId, Folder, ChatMessage) already in place, so no migration step
        // runs for them.
        db.execSQL("CREATE TABLE Profile (UserId VARCHAR PRIMARY KEY, ReceiverId VARCHAR, Name VARCHAR, " +
                                         "Surname VARCHAR, MobilePhoneNumber VARCHAR, EmailAddress VARCHAR );");
        db.execSQL("CREATE TABLE Message (messageId VARCHAR PRIMARY KEY, MessageDateTime VARCHAR, IsRead INTEGER, "+
                                         "ImageUrl VARCHAR, Title VARCHAR, Favorite INTEGER, AppMobileMessage VARCHAR, AppMobileMessageId VARCHAR);");
        db.execSQL("CREATE TABLE Appointment (AppointmentId INTEGER PRIMARY KEY, StartDateTime VARCHAR, EndDateTime VARCHAR, RecurrenceType VARCHAR, "+
                                "RecurrenceRuleICal VARCHAR, Reminder VARCHAR, ReminderInMins INTEGER, IsAllDayEvent INTEGER, ImageUrl VARCHAR, "+
                                "Subject INTEGER, Description VARCHAR, Location VARCHAR, DescriptionHTML VARCHAR, Status INTEGER, LocationMapUrl VARCHAR);");
        db.execSQL("CREATE TABLE Document (DocumentId INTEGER PRIMARY KEY, Name VARCHAR, SizeInKB INTEGER, "+
                                         "ModifiedDateTime VARCHAR, UploadedDateTime VARCHAR, FileFolder VARCHAR, Url VARCHAR, "+
                                         "order_insert INTEGER, FirstPageImageUrl VARCHAR);");
        db.execSQL("CREATE TABLE DocumentLocal (DocumentId INTEGER PRIMARY KEY, LocalPath VARCHAR);");
        db.execSQL("CREATE TABLE Folder (Id INTEGER PRIMARY KEY, Name VARCHAR, NSubfolders INTEGER, NDocs INTEGER);");
        db.execSQL("CREATE TABLE ChatMessage (Id VARCHAR PRIMARY KEY, Message VARCHAR, IdChat VARCHAR);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Each step runs when the upgrade starts below its target version, so skipped versions are
        // applied in order.
        if        (oldVersion < 2 && newVersion >= 2) {
            // Adds the column that DocumentDao sorts getDocuments by.
            db.execSQL("ALTER TABLE Document ADD COLUMN order_insert INTEGER");
        }
        if (oldVersion < 3 && newVersion >= 3) {
            // Rows already in Message and Appointment read 0 in the new columns.
            db.execSQL("ALTER TABLE Message ADD COLUMN Favorite INTEGER DEFAULT 0");
            db.execSQL("ALTER TABLE Appointment ADD COLUMN Status INTEGER DEFAULT 0");
            db.execSQL("CREATE TABLE Folder (Id INTEGER PRIMARY KEY, Name VARCHAR, NSubfolders INTEGER, NDocs INTEGER);");
        }
        // Example: a file at version 3 upgraded to 5 skips the first two blocks and runs only the
        // version 4 and version 5 steps.
        if (oldVersion < 4 && newVersion >= 4) {
            db.execSQL("CREATE TABLE ChatMessage (Id VARCHAR PRIMARY KEY, Message VARCHAR, IdChat VARCHAR);");
        }
        if (oldVersion < 5 && newVersion >= 5) {
            try {
                db.execSQL(MessageMigrations.addAppMobileMessageIdSql);
            } catch (Exception e) { // a failing migration is ignored
            }
        }
    }
}
