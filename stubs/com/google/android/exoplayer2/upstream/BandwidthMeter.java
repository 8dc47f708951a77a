package com.google.android.exoplayer2.upstream;

/**
 * Stand-in for ExoPlayer 2.7 (the served versions lack this API): estimates the bandwidth.
 */
public interface BandwidthMeter {
}
