/*
 * Message-less BaseException subtype; callers distinguish it by its class alone.
 */
package com.midatix.zappwebservices.exception;

public class MTimeoutException extends BaseException {

    public MTimeoutException() {
        super();
    }
}
