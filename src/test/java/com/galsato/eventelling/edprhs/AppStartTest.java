package com.galsato.eventelling.edprhs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;

import app.splash.SplashFragment;

import com.galsato.eventelling.edprhs.app.EventellingApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends BackendTest {

    @Test
    public void launcherInflatesItsLayoutUnderTheSupportTheme() {
        AppCompatActivity activity = (AppCompatActivity) AppRun.startApp();
        assertNotNull(activity.findViewById(R.id.frmBaseContent));
        assertNotNull(activity.findViewById(R.id.frmContent));
        TypedValue value = new TypedValue();
        assertTrue(activity.getTheme().resolveAttribute(android.support.v7.appcompat.R.attr.colorPrimary, value, true));
    }

    @Test
    public void startShowsTheSplashScreenWithTheApplicationClass() throws Exception {
        AppCompatActivity activity = (AppCompatActivity) AppRun.startApp();
        assertTrue(activity.getApplication() instanceof EventellingApplication);
        AppRun.waitUntil(() -> {
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.frmContent);
            return shown instanceof SplashFragment && shown.isVisible();
        });
    }
}
