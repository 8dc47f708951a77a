package com.google.android.exoplayer2.trackselection;

/**
 * Stand-in for ExoPlayer 2.7 (the served versions lack this API): the tracks selected for each renderer.
 */
public final class TrackSelectionArray {

    public final int length;

    public TrackSelectionArray() {
        this.length = 0;
    }
}
