/*
 * Adds no fields or methods to BaseException; only the type itself tells cases apart.
 */
package com.galsato.eventelling.edprhs.data.exception;

import com.midatix.zappwebservices.exception.BaseException;

public class ChatTokenExpiredException extends BaseException {
}
