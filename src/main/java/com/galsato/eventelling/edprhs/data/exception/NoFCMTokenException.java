/*
 * An empty BaseException subclass that carries no token or message.
 */
package com.galsato.eventelling.edprhs.data.exception;

import com.midatix.zappwebservices.exception.BaseException;

public class NoFCMTokenException extends BaseException {
}
