/*
 * An empty BaseException subclass whose name alone carries the meaning.
 */
package com.galsato.eventelling.edprhs.data.exception;

import com.midatix.zappwebservices.exception.BaseException;

public class NoMessagesToSend extends BaseException {
}
