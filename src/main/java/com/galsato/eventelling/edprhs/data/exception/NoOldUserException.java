/*
 * Adds no state or behaviour to BaseException; it is a bare type.
 */
package com.galsato.eventelling.edprhs.data.exception;

import com.midatix.zappwebservices.exception.BaseException;

public class NoOldUserException extends BaseException {
}
