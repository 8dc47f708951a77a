package com.galsato.eventelling.edprhs;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The start command (README): does the host's part and no more. Starts the stand-in backend,
 * points the app at it, launches the launcher activity with the Application class, and prints
 * what each screen shows as the app moves on.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppRun.startBackend();
        try {
            Activity activity = AppRun.startApp();
            print(activity);
            while (true) {
                try {
                    activity = AppRun.next(activity, 8);
                } catch (AssertionError settled) {
                    break;
                }
                print(activity);
            }
            AppRun.waitUntil(() -> true);
            System.out.println("== " + activity.getClass().getSimpleName() + " (settled)");
            System.out.print(AppRun.screenText(activity));
        } finally {
            AppRun.server.stop();
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        System.out.print(AppRun.screenText(activity));
    }
}
