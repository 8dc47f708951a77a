/*
 * Checked exception with a message describing why a file could not be set up.
 */
package com.midatix.downloadmanager.exception;

public class FileInitFailedException extends Exception {
    public FileInitFailedException(String msg) {
        super(msg);
    }

}
