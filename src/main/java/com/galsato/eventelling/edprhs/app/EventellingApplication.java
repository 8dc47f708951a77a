package com.galsato.eventelling.edprhs.app;

import android.app.Application;
import android.util.DisplayMetrics;

import com.crashlytics.android.Crashlytics;
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo;

import io.fabric.sdk.android.Fabric;
import rx_activity_result2.RxActivityResult;

/**
 * The app's Application: keeps the screen sizes that screens and adapters read, and sets up once
 * the crash reporter and the libraries that hand back activity results and picked files.
 */
public class EventellingApplication extends Application {

    /** Screen size in portrait; BaseActivity refreshes them on every screen. */
    public static int screenWidth;
    public static int screenHeight;

    /** Width of a list row in each orientation. */
    public static int portraitWidth;
    public static int landscapeWidth;

    @Override
    public void onCreate() {
        super.onCreate();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        portraitWidth = Math.min(metrics.widthPixels, metrics.heightPixels);
        landscapeWidth = Math.max(metrics.widthPixels, metrics.heightPixels);
        screenWidth = portraitWidth;
        screenHeight = landscapeWidth;
        Fabric.with(this, new Crashlytics());
        RxActivityResult.register(this);
        RxPaparazzo.register(this);
    }
}
