/*
 * Stores a message in its own public field and returns it from getMessage, in place of
 * BaseException's message.
 */
package com.galsato.eventelling.edprhs.data.exception;

import com.midatix.zappwebservices.exception.BaseException;

public class PopupException extends BaseException {

    public String message;

    public PopupException(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
