/*
 * Base ServiceConnection whose connect and disconnect callbacks do nothing, leaving subclasses to
 * override them and to supply setProxy, which receives a proxy of type T.
 */
package com.midatix.zappexoplayer;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public abstract class ExoPlayerServiceConnection<T> implements ServiceConnection {
    public abstract void setProxy(T proxy);

    @Override
    public void onServiceConnected(ComponentName className, IBinder iBinder) {}

    @Override
    public void onServiceDisconnected(ComponentName name) {}
}
