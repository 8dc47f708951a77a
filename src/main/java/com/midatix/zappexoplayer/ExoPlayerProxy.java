/*
 * Declares the playback API that callers use instead of the player service itself: commands come
 * back as Completable or Single results, and ongoing player events as Observable streams typed by
 * the track type T.
 */
package com.midatix.zappexoplayer;

import android.app.PendingIntent;

import com.google.android.exoplayer2.ui.PlaybackControlView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface ExoPlayerProxy<T extends Playerable> {
    /**
     * Binds the service that the other methods act on; in the default implementation every other
     * call goes through it, so this must come first.
     */
    void attachPlayerService(ExoPlayerService exoPlayerService);

    void detachPlayerService();

    Completable pause();

    Completable play();

    Completable play(T track, boolean playWhenReady);

    Completable seekTo(long time);

    Completable next();

    Completable prev();

    Completable stop();

    Single<Boolean> togglePlay();

    Single<Boolean> isPlaying();

    Single<T> getCurrentTrack();

    Single<Long> getCurrentTime();

    Observable<ExoPlayerService.ProgressPlayerInfo> getOnProgressListener();

    Observable<Boolean> getOnPlayPauseListener();

    Observable<T> getOnCompletionListener();

    Observable<T> getOnChangeTrack();

    Observable<Playerable> getOnVideoReady();

    Observable<Throwable> getOnPlayerError();

    Completable removeServiceForeground(boolean exitApp);

    Completable keepServiceForeground(T track, PendingIntent pendingIntent);

    void setExoPlayerView(SimpleExoPlayerView exoPlayerView);

    void setExoPlayerPlayback(PlaybackControlView exoPLayerPlayback);

    Observable<Long> getOnSeekinPauseState();
}
