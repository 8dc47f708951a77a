package com.google.android.exoplayer2.source;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;

/**
 * Stand-in for ExoPlayer 2.7 (the served versions lack this API): a media file at a uri. Preparing reads the file's duration with MediaMetadataRetriever on
 * a worker thread (unknown when it cannot be read); a local file that is missing is a load error.
 */
public final class ExtractorMediaSource implements MediaSource {

    public interface EventListener {
        void onLoadError(IOException error);
    }

    private final Uri uri;
    private final Handler eventHandler;
    private final EventListener eventListener;
    private volatile IOException loadError;
    private volatile boolean released;

    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory,
                                Handler eventHandler, EventListener eventListener) {
        this.uri = uri;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
    }

    @Override
    public void prepareSource(ExoPlayer player, boolean isTopLevelSource, final Listener listener) {
        released = false;
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        final Handler playerHandler = new Handler(looper);
        new Thread(new Runnable() {
            @Override
            public void run() {
                long durationUs = C.TIME_UNSET;
                IOException error = null;
                try {
                    durationUs = C.msToUs(readDurationMs());
                } catch (IOException e) {
                    error = e;
                }
                final long finalDurationUs = durationUs;
                final IOException finalError = error;
                if (finalError != null && eventHandler != null && eventListener != null) {
                    eventHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            eventListener.onLoadError(finalError);
                        }
                    });
                }
                playerHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (released) {
                            return;
                        }
                        loadError = finalError;
                        listener.onSourceInfoRefreshed(ExtractorMediaSource.this,
                                new SinglePeriodTimeline(finalDurationUs, finalError == null, false), null);
                    }
                });
            }
        }, "ExtractorMediaSource").start();
    }

    private long readDurationMs() throws IOException {
        String scheme = uri.getScheme();
        boolean local = scheme == null || "file".equals(scheme);
        if (local && !new File(uri.getPath()).isFile()) {
            throw new FileNotFoundException(uri.toString());
        }
        if (!local && !"http".equals(scheme) && !"https".equals(scheme)) {
            return C.TIME_UNSET;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (local) {
                retriever.setDataSource(uri.getPath());
            } else {
                retriever.setDataSource(uri.toString(), new HashMap<String, String>());
            }
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? C.TIME_UNSET : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return C.TIME_UNSET;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() throws IOException {
        if (loadError != null) {
            throw loadError;
        }
    }

    @Override
    public void releaseSource() {
        released = true;
        loadError = null;
    }
}
