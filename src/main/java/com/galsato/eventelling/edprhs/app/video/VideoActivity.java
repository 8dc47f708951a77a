package com.galsato.eventelling.edprhs.app.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.SeekBar;

import com.galsato.eventelling.edprhs.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.midatix.zappexoplayer.ExoPlayerService;
import com.midatix.zappexoplayer.Playerable;

import app.base.BaseActivity;
import app.video.tracking.VideoPlayerView;
import app.video.tracking.VideoWatchTracker;
import player.control.PlayerPresenter;

/**
 * Plays one video through the player service. The presenter binds the service on resume and, on
 * pause, sends the seconds watched and unbinds it; the position is kept to resume from.
 */
public class VideoActivity extends BaseActivity implements VideoPlayerView {

    public static final String EXTRA_VIDEO = "video";
    public static final String EXTRA_POSITION = "position";

    public PlayerPresenter presenter;
    public VideoModel video;
    public VideoWatchTracker watchTracker;
    public long currentPosition;

    public SimpleExoPlayerView playerView;
    public ImageButton playPauseButton;
    public SeekBar seekBar;

    public static Intent newIntent(Context context, VideoModel video) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra(EXTRA_VIDEO, video);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        playerView = (SimpleExoPlayerView) findViewById(R.id.video_player_view);
        playPauseButton = (ImageButton) findViewById(R.id.video_play_pause);
        seekBar = (SeekBar) findViewById(R.id.video_seek_bar);

        video = getIntent().getParcelableExtra(EXTRA_VIDEO);
        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getLong(EXTRA_POSITION);
        }

        playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter.getPlayerProxy() != null) {
                    presenter.getPlayerProxy().togglePlay().subscribe(playing -> { }, VideoActivity.this::onError);
                }
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && presenter.getPlayerProxy() != null) {
                    currentPosition = progress;
                    presenter.getPlayerProxy().seekTo(progress).subscribe(() -> { }, VideoActivity.this::onError);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        presenter = getComponent().playerPresenter();
        presenter.showData(this);
        presenter.showLoading();
        showProgress();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putLong(EXTRA_POSITION, currentPosition);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.refresh();
    }

    @Override
    public void onPause() {
        presenter.pause();
        super.onPause();
    }

    @Override
    public void onStop() {
        presenter.stop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        presenter.hideLoading();
        super.onDestroy();
    }

    @Override
    public VideoModel getVideo() {
        return video;
    }

    @Override
    public VideoWatchTracker getWatchTracker() {
        return watchTracker;
    }

    @Override
    public void onPlayerReady(Playerable playerInterface) {
        presenter.getPlayerProxy().setExoPlayerView(playerView);
        hideProgress();
    }

    @Override
    public void onError(Throwable e) {
        handleError(e);
    }

    /**
     * The tracker is made at the first tick that knows the duration, with one flag per whole
     * second of it.
     */
    @Override
    public void onProgress(ExoPlayerService.ProgressPlayerInfo progressPlayerInfo) {
        currentPosition = progressPlayerInfo.progress;
        if (progressPlayerInfo.duration > 0) {
            if (watchTracker == null) {
                watchTracker = new VideoWatchTracker(video, (int) (progressPlayerInfo.duration / 1000));
            }
            watchTracker.markWatched(progressPlayerInfo.progress);
            seekBar.setMax((int) progressPlayerInfo.duration);
        }
        seekBar.setProgress((int) progressPlayerInfo.progress);
    }

    @Override
    public void onCompleted() {
        onPlayingChanged(false);
    }

    @Override
    public void onPlayingChanged(Boolean isPlaying) {
        boolean playing = Boolean.TRUE.equals(isPlaying);
        playPauseButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        // The screen stays on while the video plays.
        if (playing) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public long getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public PlayerView getPlaybackState() {
        return playerView;
    }
}
