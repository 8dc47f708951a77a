/*
 * Checked exception for a missing or empty download URL, with or without a message.
 */
package com.midatix.downloadmanager.exception;

public class NullOrEmptyUrlException extends Exception {
    public NullOrEmptyUrlException(String msg) {
        super(msg);
    }

    public NullOrEmptyUrlException() {

    }
}
