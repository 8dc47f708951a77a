/*
 * Adds nothing to BaseException; catching it by type is all it offers.
 */
package com.galsato.eventelling.edprhs.data.exception;

import com.midatix.zappwebservices.exception.BaseException;

public class NoChatConfigAvailableException extends BaseException {
}
