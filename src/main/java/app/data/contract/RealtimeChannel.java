package app.data.contract;

import app.model.UserProfile;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Room membership goes through saveUserId, and events stream as UserProfile values.
 */
public interface RealtimeChannel {

    Completable saveUserId(String roomId);
    Observable<UserProfile> getProfile();

}
