/*
 * Abstract checked exception without message, parent of the library's error types.
 */
package com.midatix.zappwebservices.exception;

public abstract class BaseException extends Exception {

    public BaseException() {
    }
}
