/*
 * Lazily creates one shared holder for a LocationStorage built from the Context passed to the
 * first getInstance call.
 */
package app.data.store;

import android.content.Context;

public class PreferenceStore {

	public static PreferenceStore instance;

	public LocationStorage storage;
	
	public PreferenceStore(Context context) {
		this.storage = new LocationStorage(context);
	}

	/**
	 * Once the instance exists, later calls ignore their context argument.
	 */
	public static PreferenceStore getInstance(Context context) {
		if (instance == null) {
			instance = new PreferenceStore(context);
		}
		
		return instance;
	}

	public LocationStorage getStorage() {
		return storage;
	}
}
