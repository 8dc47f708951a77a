/*
 * Contract a video playback screen implements. It provides the video, the watch tracker and the
 * current position, and receives player callbacks for readiness, progress, play state, completion
 * and errors.
 */
package app.video.tracking;

import app.base.BaseView;
import com.google.android.exoplayer2.ui.PlayerView;

import com.galsato.eventelling.edprhs.app.video.VideoModel;
import com.midatix.zappexoplayer.ExoPlayerService;
import com.midatix.zappexoplayer.Playerable;

public interface VideoPlayerView extends BaseView {
    VideoModel getVideo();

    VideoWatchTracker getWatchTracker();

    void onPlayerReady(Playerable playerInterface);

    void onError(Throwable e);

    void onProgress(ExoPlayerService.ProgressPlayerInfo progressPlayerInfo);

    void onCompleted();

    void onPlayingChanged(Boolean isPlaying);

    long getCurrentPosition();

    PlayerView getPlaybackState();
}
