/*
 * Holds the SQL that onUpgrade runs to add AppMobileMessageId to Message.
 */
package app.data.local.sqlite;

public class MessageMigrations {

    public static String addAppMobileMessageIdSql =
            "ALTER TABLE Message ADD COLUMN AppMobileMessageId VARCHAR;";

}
