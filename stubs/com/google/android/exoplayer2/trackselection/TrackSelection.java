package com.google.android.exoplayer2.trackselection;

/**
 * Stand-in for ExoPlayer 2.7 (the served versions lack this API): a selection of tracks, made by its Factory.
 */
public interface TrackSelection {
    interface Factory {
    }
}
