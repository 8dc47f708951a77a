package app.data.contract;

import app.model.UserProfile;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Room membership goes through join, and events stream as UserProfile values.
 */
public interface RealtimeChannel {

    Completable join(String roomId);
    Observable<UserProfile> observeEvents();

}
