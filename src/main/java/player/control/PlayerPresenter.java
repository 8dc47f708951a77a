package player.control;

import app.di.Presenter;
import app.video.tracking.VideoPlayer;
import app.video.tracking.VideoPlayerView;

/**
 * Presenter that exposes the bound player proxy; hideLoading is its release hook.
 */
public interface PlayerPresenter extends Presenter<VideoPlayerView> {
    VideoPlayer getPlayerProxy();
}
