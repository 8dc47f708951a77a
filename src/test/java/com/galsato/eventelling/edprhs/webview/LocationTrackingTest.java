package com.galsato.eventelling.edprhs.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import app.message.net.SessionManager;

import com.galsato.eventelling.edprhs.AppRun;
import com.galsato.eventelling.edprhs.BackendTest;
import com.galsato.eventelling.edprhs.app.location.EventellingLocationService;
import com.galsato.eventelling.edprhs.domain.firebase.PushTest;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LocationTrackingTest extends BackendTest {

    @Test
    public void aLocationUpdateBecomesAStoredTrackerRecord() throws Exception {
        PushTest.logInAsAna();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Intent start = new Intent(AppRun.context(), EventellingLocationService.class)
                .putExtra("extra_guid", "route-1").putExtra("extra_child_node", "t-1");
        Service service = Robolectric.buildService(EventellingLocationService.class, start).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(40.4);
        fix.setLongitude(-3.7);
        fix.setAccuracy(5f);
        LocationManager locations = (LocationManager) AppRun.context().getSystemService(Context.LOCATION_SERVICE);
        String path = "8F2E3F1B-9B05-4CD6-A348-D038F14C0402/route-1/t-1";
        PushTest.await(() -> {
            shadowOf(locations).simulateLocation(fix);
            return FirebaseDatabase.getInstance().valueAt(path) != null;
        });
        Map<?, ?> records = (Map<?, ?>) FirebaseDatabase.getInstance().valueAt(path);
        Map<?, ?> record = (Map<?, ?>) records.values().iterator().next();
        assertEquals(40.4, (Double) record.get("latitude"), 1e-9);
        assertEquals(-3.7, (Double) record.get("longitude"), 1e-9);
        assertEquals(SessionManager.getInstance().getUser(AppRun.context()).getReceiverId(),
                ((Number) record.get("receiverId")).intValue());
    }
}
