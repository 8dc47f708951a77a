package com.google.android.exoplayer2.source;

/**
 * Stand-in for ExoPlayer 2.7 (the served versions lack this API): the track groups of a source.
 */
public final class TrackGroupArray {

    public static final TrackGroupArray EMPTY = new TrackGroupArray();

    public final int length = 0;
}
