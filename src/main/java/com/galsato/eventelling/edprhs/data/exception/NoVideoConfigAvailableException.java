/*
 * An empty BaseException subclass, told apart from others only by class.
 */
package com.galsato.eventelling.edprhs.data.exception;

import com.midatix.zappwebservices.exception.BaseException;

public class NoVideoConfigAvailableException extends BaseException {
}
