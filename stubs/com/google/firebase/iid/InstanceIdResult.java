package com.google.firebase.iid;

/**
 * Stand-in for Firebase Instance ID (the served builds are AndroidX-based): the id and push token
 * of this installation.
 */
public interface InstanceIdResult {
    String getId();

    String getToken();
}
