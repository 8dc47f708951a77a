package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for ExoPlayer 2.7 (the served versions lack this API): decodes nothing; it "plays" by advancing its position with the clock while it is ready
 * and asked to play, and ends when the position reaches the duration the source reported (never,
 * when the duration is unknown). Listeners are called on the thread that made the player (its
 * looper, else the main one).
 */
public class SimpleExoPlayer implements ExoPlayer {

    private final Handler handler;
    private final CopyOnWriteArrayList<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private final List<MetadataOutput> metadataOutputs = new CopyOnWriteArrayList<>();
    private VideoRendererEventListener videoDebugListener;
    private AudioRendererEventListener audioDebugListener;

    private MediaSource mediaSource;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private long durationMs = C.TIME_UNSET;
    private long basePositionMs;
    private long baseRealtimeMs;
    private DecoderCounters videoCounters;

    private final Runnable endCheck = new Runnable() {
        @Override
        public void run() {
            checkEnded();
        }
    };

    protected SimpleExoPlayer(RenderersFactory renderersFactory, TrackSelector trackSelector) {
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        handler = new Handler(looper);
    }

    @Override
    public void addListener(Player.EventListener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void removeListener(Player.EventListener listener) {
        listeners.remove(listener);
    }

    public void setVideoDebugListener(VideoRendererEventListener listener) {
        videoDebugListener = listener;
    }

    public void setAudioDebugListener(AudioRendererEventListener listener) {
        audioDebugListener = listener;
    }

    public void addMetadataOutput(MetadataOutput output) {
        metadataOutputs.add(output);
    }

    @Override
    public synchronized void prepare(MediaSource source) {
        if (mediaSource != null) {
            mediaSource.releaseSource();
        }
        mediaSource = source;
        durationMs = C.TIME_UNSET;
        setPosition(0);
        setState(STATE_BUFFERING);
        notifyLoading(true);
        source.prepareSource(this, true, new MediaSource.Listener() {
            @Override
            public void onSourceInfoRefreshed(MediaSource refreshed, Timeline timeline, Object manifest) {
                onSourceReady(refreshed, timeline, manifest);
            }
        });
    }

    private void onSourceReady(final MediaSource source, final Timeline timeline, final Object manifest) {
        synchronized (this) {
            if (source != mediaSource) {
                return;
            }
        }
        notifyLoading(false);
        try {
            source.maybeThrowSourceInfoRefreshError();
        } catch (final IOException e) {
            synchronized (this) {
                mediaSource = null;
                setState(STATE_IDLE);
            }
            final ExoPlaybackException error = ExoPlaybackException.createForSource(e);
            for (Player.EventListener listener : listeners) {
                listener.onPlayerError(error);
            }
            return;
        }
        synchronized (this) {
            durationMs = timeline.isEmpty() ? C.TIME_UNSET : timeline.getWindow(0, new Timeline.Window()).getDurationMs();
        }
        for (Player.EventListener listener : listeners) {
            listener.onTimelineChanged(timeline, manifest, TIMELINE_CHANGE_REASON_PREPARED);
            listener.onTracksChanged(TrackGroupArray.EMPTY, new TrackSelectionArray());
        }
        videoCounters = new DecoderCounters();
        if (videoDebugListener != null) {
            videoDebugListener.onVideoEnabled(videoCounters);
        }
        if (audioDebugListener != null) {
            audioDebugListener.onAudioEnabled(new DecoderCounters());
        }
        synchronized (this) {
            setPosition(getCurrentPosition());
            setState(STATE_READY);
        }
        checkEnded();
    }

    @Override
    public synchronized int getPlaybackState() {
        return playbackState;
    }

    @Override
    public synchronized void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        setPosition(getCurrentPosition());
        this.playWhenReady = playWhenReady;
        notifyState();
        scheduleEndCheck();
    }

    @Override
    public synchronized boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public synchronized void seekTo(long positionMs) {
        long position = Math.max(0, positionMs);
        if (durationMs != C.TIME_UNSET) {
            position = Math.min(position, durationMs);
        }
        setPosition(position);
        if (playbackState == STATE_ENDED && (durationMs == C.TIME_UNSET || position < durationMs)) {
            setState(STATE_READY);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (Player.EventListener listener : listeners) {
                    listener.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK);
                    listener.onSeekProcessed();
                }
            }
        });
        scheduleEndCheck();
    }

    @Override
    public synchronized void stop() {
        if (mediaSource != null) {
            mediaSource.releaseSource();
            mediaSource = null;
        }
        setPosition(getCurrentPosition());
        handler.removeCallbacks(endCheck);
        setState(STATE_IDLE);
    }

    @Override
    public synchronized void release() {
        stop();
        if (videoDebugListener != null && videoCounters != null) {
            final VideoRendererEventListener video = videoDebugListener;
            final DecoderCounters counters = videoCounters;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    video.onVideoDisabled(counters);
                }
            });
        }
        listeners.clear();
        metadataOutputs.clear();
        videoDebugListener = null;
        audioDebugListener = null;
    }

    @Override
    public synchronized long getDuration() {
        return durationMs;
    }

    @Override
    public synchronized long getCurrentPosition() {
        long position = basePositionMs;
        if (playbackState == STATE_READY && playWhenReady) {
            position += SystemClock.elapsedRealtime() - baseRealtimeMs;
        }
        if (durationMs != C.TIME_UNSET) {
            position = Math.min(position, durationMs);
        }
        return position;
    }

    private void setPosition(long positionMs) {
        basePositionMs = positionMs;
        baseRealtimeMs = SystemClock.elapsedRealtime();
    }

    private void setState(int state) {
        if (playbackState == state) {
            return;
        }
        // The clock runs only while ready and playing: fold the elapsed time in before changing.
        basePositionMs = getCurrentPosition();
        baseRealtimeMs = SystemClock.elapsedRealtime();
        playbackState = state;
        notifyState();
        scheduleEndCheck();
    }

    private void notifyState() {
        final boolean whenReady = playWhenReady;
        final int state = playbackState;
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (Player.EventListener listener : listeners) {
                    listener.onPlayerStateChanged(whenReady, state);
                }
            }
        });
    }

    private void notifyLoading(final boolean loading) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (Player.EventListener listener : listeners) {
                    listener.onLoadingChanged(loading);
                }
            }
        });
    }

    private synchronized void scheduleEndCheck() {
        handler.removeCallbacks(endCheck);
        if (playbackState == STATE_READY && playWhenReady && durationMs != C.TIME_UNSET) {
            handler.postDelayed(endCheck, Math.max(0, durationMs - getCurrentPosition()));
        }
    }

    private synchronized void checkEnded() {
        if (playbackState == STATE_READY && durationMs != C.TIME_UNSET && getCurrentPosition() >= durationMs) {
            setPosition(durationMs);
            setState(STATE_ENDED);
        } else {
            scheduleEndCheck();
        }
    }
}
