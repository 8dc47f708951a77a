/*
 * Writes tracker records to the Firebase Realtime Database as Completables, using the reference
 * taken from FirebaseStore when the store is constructed.
 */
package app.message.remote;

import android.content.Context;

import app.data.store.FirebaseStore;
import app.tracker.model.TrackerModel;

import com.google.firebase.database.DatabaseReference;

import io.reactivex.Completable;

public class RealtimeChatStore extends ApiBase {


    public DatabaseReference databaseReference;

    public RealtimeChatStore(Context context) {
        super(context);
        databaseReference = FirebaseStore.getInstance().getReference();
    }

    /**
     * Each call appends one record under a fixed top-level key, then chatId, then mySIP. push
     * generates a new unique child key locally, so repeated calls add records instead of
     * overwriting one. If no key is produced, the Completable completes without writing.
     */
    public Completable pushRecord(TrackerModel trackRegister, String chatId, String mySIP) {
        return Completable.create(emitter -> {
            DatabaseReference chatReference = databaseReference.child("8F2E3F1B-9B05-4CD6-A348-D038F14C0402").child(chatId).child(mySIP);

            String pushKey = chatReference.push().getKey();
            if (pushKey == null) {
                emitter.onComplete();
                return;
            }

            // Completes in the write listener when databaseError is null; a failed write
            // ends in onError.
            chatReference.child(pushKey).setValue(trackRegister, (databaseError, databaseReference) -> {
                if (databaseError != null) {
                    emitter.onError(databaseError.toException());
                } else {
                    emitter.onComplete();
                }
            });
        });
    }

}
