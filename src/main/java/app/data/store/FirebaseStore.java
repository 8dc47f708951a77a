/*
 * Lazily builds one shared Firebase database root reference, with offline persistence, reached via
 * getInstance.
 */
package app.data.store;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class FirebaseStore {

	public static FirebaseStore instance;

	public DatabaseReference reference;

	public FirebaseStore() {

		FirebaseDatabase database = FirebaseDatabase.getInstance();
		// Firebase accepts this only before any other use of the database, so a later construction
		// would fail; getInstance reuses the first instance instead.
		database.setPersistenceEnabled(true);
		
		this.reference = database.getReference();
	}

	public static FirebaseStore getInstance() {
		if (instance == null) {
			instance = new FirebaseStore();
		}

		return instance;
	}

	public DatabaseReference getReference() {
		return reference;
	}
}
