/*
 * Declares nothing beyond BaseException; callers tell it apart only by its class.
 */
package com.galsato.eventelling.edprhs.data.exception;

import com.midatix.zappwebservices.exception.BaseException;

public class MTimeoutException extends BaseException {
}
