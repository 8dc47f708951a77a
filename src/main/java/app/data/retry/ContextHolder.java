/*
 * Base class that keeps an Android Context for subclasses to use.
 */
package app.data.retry;

import android.content.Context;

public abstract class ContextHolder {
    public Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
