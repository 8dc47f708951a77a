package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

/**
 * Stand-in for RxPermissions 2 (not served here): answers from the host's current grants, true
 * when every permission asked for is granted; it shows no request dialog.
 */
public class RxPermissions {

    private final Object host;

    public RxPermissions(FragmentActivity activity) {
        this.host = activity;
    }

    public RxPermissions(Fragment fragment) {
        this.host = fragment;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Context context = host instanceof Fragment ? ((Fragment) host).getContext() : (Context) host;
                if (context == null) {
                    throw new IllegalStateException("RxPermissions host is not attached");
                }
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                        return false;
                    }
                }
                return true;
            }
        });
    }
}
