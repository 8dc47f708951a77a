/*
 * Holds a VideoWatchTracker and turns it into an Observable of Void through
 * RemoteApi.setVideoWatchingTime. It extends ContextHolder rather than an auth-retry base, so
 * observe is a plain method, not a createSource override.
 */
package app.remote.task;

import android.content.Context;

import app.video.tracking.VideoWatchTracker;
import app.message.remote.RemoteApi;
import app.data.retry.ContextHolder;

import io.reactivex.Observable;

public class ObserveChatEvents extends ContextHolder {

    public VideoWatchTracker event;

    public ObserveChatEvents(Context context, VideoWatchTracker event) {
        super(context);
        this.event = event;
    }

    /**
     * Each call builds a new RemoteApi and a new Observable from the current event field.
     */
    public Observable<Void> observe() {
        return new RemoteApi(context).setVideoWatchingTime(event);
    }
}
