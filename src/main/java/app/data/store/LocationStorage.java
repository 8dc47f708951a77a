package app.data.store;

import android.content.Context;

import com.galsato.eventelling.edprhs.core.location.ReactiveLocationProvider;

/**
 * Holds the app's reactive location provider, built on the application context.
 */
public class LocationStorage {

	public ReactiveLocationProvider locationProvider;

	public LocationStorage(Context context) {
		this.locationProvider = new ReactiveLocationProvider(context.getApplicationContext());
	}

	public ReactiveLocationProvider getLocationProvider() {
		return locationProvider;
	}
}
