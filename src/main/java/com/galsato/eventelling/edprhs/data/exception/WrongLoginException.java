/*
 * A PopupException subtype; its message is kept by the parent and returned from getMessage.
 */
package com.galsato.eventelling.edprhs.data.exception;

public class WrongLoginException extends PopupException {
    public WrongLoginException(String message) {
        super(message);
    }
}
