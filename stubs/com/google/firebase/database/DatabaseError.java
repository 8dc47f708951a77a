package com.google.firebase.database;

/**
 * Stand-in for Firebase Realtime Database (not served here): a failed write.
 */
public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public DatabaseException toException() {
        return new DatabaseException(message);
    }
}
