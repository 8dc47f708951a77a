package com.google.firebase.database;

/**
 * Stand-in for Firebase Realtime Database (not served here): a failed operation as an exception.
 */
public class DatabaseException extends RuntimeException {

    DatabaseException(String message) {
        super(message);
    }
}
