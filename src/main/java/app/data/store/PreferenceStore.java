package app.data.store;

import android.content.Context;

import b.e.a.l;

public class PreferenceStore {

	public static PreferenceStore instance;

	public l storage;
	
	public PreferenceStore(Context context) {
		this.storage = new l(context);
	}

	/**
	 * Only the first call's context builds the storage; contexts passed later are ignored.
	 */
	public static PreferenceStore getInstance(Context context) {
		if (instance == null) {
			instance = new PreferenceStore(context);
		}
		
		return instance;
	}

	public l getStorage() {
		return storage;
	}
}
