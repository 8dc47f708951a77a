/*
 * A PopupException subtype that passes its message straight to the parent, which stores it in its
 * field.
 */
package com.galsato.eventelling.edprhs.data.exception;

public class UpdateRequiredException extends PopupException {
    public UpdateRequiredException(String message) {
        super(message);
    }
}
