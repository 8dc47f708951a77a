package com.google.android.exoplayer2.trackselection;

/**
 * Stand-in for ExoPlayer 2.7 (the served versions lack this API): picks the tracks a player renders.
 */
public abstract class TrackSelector {
}
