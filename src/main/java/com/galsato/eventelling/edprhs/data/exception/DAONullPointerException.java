/*
 * An empty BaseException subclass whose meaning rests only on its type.
 */
package com.galsato.eventelling.edprhs.data.exception;

import com.midatix.zappwebservices.exception.BaseException;

public class DAONullPointerException extends BaseException {
}
