/*
 * Declares makePetition, the single method that starts a request.
 */
package com.midatix.zappwebservices.restclient;

public interface RestClientInterface {
    void makePetition();
}
