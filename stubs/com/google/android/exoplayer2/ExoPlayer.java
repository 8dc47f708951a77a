package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

/**
 * Stand-in for ExoPlayer 2.7 (the served versions lack this API): a player that plays a media source.
 */
public interface ExoPlayer extends Player {
    void prepare(MediaSource mediaSource);
}
