/*
 * An empty BaseException subclass, with no state and no overrides.
 */
package com.galsato.eventelling.edprhs.data.exception;

import com.midatix.zappwebservices.exception.BaseException;

public class NoChatAvailableException extends BaseException {
}
