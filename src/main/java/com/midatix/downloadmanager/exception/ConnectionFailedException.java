/*
 * Checked exception the download strategy throws when the HTTP response code is not 200.
 */
package com.midatix.downloadmanager.exception;

public class ConnectionFailedException extends Exception {
    public ConnectionFailedException(String msg) {
        super(msg);
    }

    public ConnectionFailedException() {

    }
}
