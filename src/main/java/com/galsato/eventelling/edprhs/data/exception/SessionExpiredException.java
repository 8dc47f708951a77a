package com.galsato.eventelling.edprhs.data.exception;

import com.midatix.zappwebservices.exception.BaseException;

/**
 * Carries no fields, and callers react only to its type.
 */
public class SessionExpiredException extends BaseException {
}
