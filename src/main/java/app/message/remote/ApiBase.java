/*
 * Holds the Android Context that every API subclass passes to its requests.
 */
package app.message.remote;

import android.content.Context;

public class ApiBase {

    public Context context;

    public ApiBase(Context context) {
        this.context = context;
    }

}
