/*
 * Reads the stored user profile from the Profile table over the shared AppDatabaseHelper
 * connection. getProfile emits the first row as a UserProfile, or an error when the table is
 * empty. saveUserId removes the row with the given user id. Neither method writes a profile row.
 */
package app.data.local.sqlite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.data.contract.RealtimeChannel;
import app.model.UserProfile;

import com.galsato.eventelling.edprhs.data.exception.DAONullPointerException;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

public class ProfileDao implements RealtimeChannel {

    /**
     * Set on the first getInstance call and never cleared; later calls ignore their Context.
     */
    public static ProfileDao instance;

    public SQLiteDatabase database;

    public ProfileDao(Context context) {
        database = AppDatabaseHelper.getInstance(context).getDatabase(context);
    }

    public static ProfileDao getInstance(Context context) {
        if (instance == null)
            instance = new   ProfileDao(context);

        return instance;
    }

    @Override
    public Completable saveUserId(final String userId) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(@NonNull CompletableEmitter emitter) throws Exception {
                // Deletes the Profile row whose UserId equals the argument as a single statement.
                // Completion is signalled whether or not a row matched.
                database.delete("Profile", "UserId=?", new String[]{ userId});
                emitter.onComplete();
            }
        });
    }

    @Override
    public Observable<UserProfile> getProfile() {
        return Observable.create(new ObservableOnSubscribe<UserProfile>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<UserProfile> emitter) throws Exception {
                UserProfile userProfile = null;
                // Only the first row is read; any further rows are ignored.
                Cursor cursor = database.query("Profile", null, null ,null,null,null,null);
                if (cursor.moveToFirst()) {
                    String userId = cursor.getString(cursor.getColumnIndex("UserId"));
                    String receiverId = cursor.getString(cursor.getColumnIndex("ReceiverId"));
                    String name = cursor.getString(cursor.getColumnIndex("Name"));
                    String surname = cursor.getString(cursor.getColumnIndex("Surname"));
                    String phone = cursor.getString(cursor.getColumnIndex("MobilePhoneNumber"));
                    String email = cursor.getString(cursor.getColumnIndex("EmailAddress"));

                    userProfile = new UserProfile();
                    userProfile.setUserId(userId);
                    // ReceiverId is stored as text and parsed here. A null or non-numeric value
                    // throws, and the Observable ends with that error.
                    userProfile.setReceiverId(Integer.valueOf(receiverId));
                    userProfile.setName(name);
                    userProfile.setSurname(surname);
                    userProfile.setMobilePhone(phone);
                    userProfile.setEmail(email);
                }
                cursor.close();

                // An empty table is reported as DAONullPointerException rather than an empty
                // stream, so subscribers see onError when no profile exists. Otherwise exactly one
                // onNext is followed by onComplete.
                if (userProfile == null) {
                    emitter.onError(new DAONullPointerException());
                }
                else {
                    emitter.onNext(userProfile);
                    emitter.onComplete();
                }
            }
        });
    }

}
