/*
 * Forwards each proxy call unchanged to the attached ExoPlayerService and returns its result, so
 * the proxy keeps no playback state of its own. Its only state is the exoPlayerService field, set
 * by attachPlayerService. Every other method dereferences that field, so calling any of them
 * before attaching throws NullPointerException. detachPlayerService leaves the field set after
 * delegating, so the proxy still points at the same service until the next attach.
 */
package com.midatix.zappexoplayer;

import android.app.PendingIntent;

import com.google.android.exoplayer2.ui.PlaybackControlView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public class ExoPlayerProxyDefaultImpl<T extends Playerable> implements ExoPlayerProxy<T> {
    public static final String TAG = "ExoPlayerProxyDefaultImpl";
    /**
     * Set by attachPlayerService; it is public, so other code can also replace it directly.
     */
    public ExoPlayerService exoPlayerService;

    @Override
    public void attachPlayerService(ExoPlayerService exoPlayerService) {
        // Replaces any previously attached service; passing null makes every later forwarded call
        // throw.
        this.exoPlayerService = exoPlayerService;
    }

    @Override
    public void detachPlayerService() {
        // Asks the service to detach but keeps this reference, so later calls still reach the same
        // service object.
        exoPlayerService.detachPlayerService();
    }

    @Override
    public Completable pause() {
        return exoPlayerService.pause();
    }

    @Override
    public Completable play() {
        return exoPlayerService.play();
    }

    @Override
    public Completable play(T track, boolean isPlaying) {
        // The flag the interface names playWhenReady is passed through in the same position.
        return exoPlayerService.play(track, isPlaying);
    }

    @Override
    public Completable seekTo(long time) {
        return exoPlayerService.seekTo(time);
    }

    @Override
    public Completable next() {
        return exoPlayerService.next();
    }

    @Override
    public Completable prev() {
        return exoPlayerService.prev();
    }

    @Override
    public Completable stop() {
        return exoPlayerService.stop();
    }

    @Override
    public Single<Boolean> togglePlay() {
        return exoPlayerService.togglePlay();
    }

    @Override
    public Single<Boolean> isPlaying() {
        return exoPlayerService.isPlaying();
    }

    @Override
    public Single<T> getCurrentTrack() {
        return exoPlayerService.getCurrentTrack();
    }

    @Override
    public Single<Long> getCurrentTime() {
        return exoPlayerService.getCurrentTime();
    }

    @Override
    public Observable<ExoPlayerService.ProgressPlayerInfo> getOnProgressListener() {
        return exoPlayerService.getOnProgressListener();
    }

    @Override
    public Observable<Boolean> getOnPlayPauseListener() {
        return exoPlayerService.getOnPlayPauseListener();
    }

    @Override
    public Observable<T> getOnCompletionListener() {
        return exoPlayerService.getOnCompletionListener();
    }

    @Override
    public Observable<T> getOnChangeTrack() {
        return exoPlayerService.getOnChangeTrack();
    }

    @Override
    public Observable<Playerable> getOnVideoReady() {
        return exoPlayerService.getOnVideoReady();
    }

    @Override
    public Observable<Throwable> getOnPlayerError() {
        return exoPlayerService.getOnPlayerError();
    }

    @Override
    public Completable removeServiceForeground(boolean exitApp) {
        // Foreground handling, including what exitApp changes, is left entirely to the service.
        return exoPlayerService.removeServiceForeground(exitApp);
    }

    @Override
    public Completable keepServiceForeground(T track, PendingIntent pendingIntent) {
        return exoPlayerService.keepServiceForeground(track, pendingIntent);
    }

    @Override
    public void setExoPlayerView(SimpleExoPlayerView exoPlayerView) {
        // Unlike the Rx methods, the two view setters act on the service synchronously on the
        // caller's thread.
        exoPlayerService.setExoPlayerView(exoPlayerView);
    }

    @Override
    public void setExoPlayerPlayback(PlaybackControlView exoPlayerView) {
        exoPlayerService.setExoPlayerPlayback(exoPlayerView);
    }

    @Override
    public Observable<Long> getOnSeekinPauseState() {
        return exoPlayerService.getOnSeekinPauseState();
    }
}
