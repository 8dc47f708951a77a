package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

/**
 * Stand-in for Crashlytics (not served here): crash reports and user tags go to the log only.
 */
public class Crashlytics extends Kit {

    public static final String TAG = "Crashlytics";

    public static void logException(Throwable throwable) {
        Log.e(TAG, "logException", throwable);
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void setUserIdentifier(String identifier) {
        Log.i(TAG, "userIdentifier=" + identifier);
    }

    public static void setUserEmail(String email) {
        Log.i(TAG, "userEmail=" + email);
    }

    public static void setUserName(String name) {
        Log.i(TAG, "userName=" + name);
    }
}
