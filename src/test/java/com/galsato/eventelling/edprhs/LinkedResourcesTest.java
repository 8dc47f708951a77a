package com.galsato.eventelling.edprhs;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LinkedResourcesTest {

    @Test
    public void downloadLibraryIdsReachTheAppStrings() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(context.getString(R.string.app_name),
                context.getString(com.midatix.downloadmanager.R.string.app_name));
    }
}
