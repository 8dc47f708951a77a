package com.galsato.eventelling.edprhs.data.exception;

import com.midatix.zappwebservices.exception.BaseException;

/**
 * Holds no data, so the type alone tells callers what happened.
 */
public class TokenExpiredException extends BaseException {
}
