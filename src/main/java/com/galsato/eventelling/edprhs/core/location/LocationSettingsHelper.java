package com.galsato.eventelling.edprhs.core.location;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.location.LocationRequest;

import io.reactivex.Single;

/**
 * Checks that the device's location settings can serve a LocationRequest:
 * from(context).location().settings().checkAndHandleResolution(request).
 */
public class LocationSettingsHelper {

    public final Context context;

    public LocationSettingsHelper(Context context) {
        this.context = context;
    }

    public static LocationSettingsHelper from(Context context) {
        return new LocationSettingsHelper(context);
    }

    public LocationSettingsHelper location() {
        return this;
    }

    public LocationSettings settings() {
        return new LocationSettings();
    }

    public class LocationSettings {

        /**
         * Emits true when the request's provider is enabled. Otherwise the system location
         * settings are opened for the user to turn it on, and false is emitted.
         */
        public Single<Boolean> checkAndHandleResolution(LocationRequest request) {
            return Single.fromCallable(() -> {
                LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                if (locationManager.isProviderEnabled(ReactiveLocationProvider.providerFor(request))) {
                    return true;
                }
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                return false;
            });
        }
    }
}
