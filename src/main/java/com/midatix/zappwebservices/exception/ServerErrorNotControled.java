/*
 * Another message-less BaseException; it is identified only by its class.
 */
package com.midatix.zappwebservices.exception;

public class ServerErrorNotControled extends BaseException{

    public ServerErrorNotControled() {
        super();
    }
}
