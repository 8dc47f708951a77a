package com.google.android.exoplayer2.upstream;

/**
 * Stand-in for ExoPlayer 2.7 (the served versions lack this API): the default bandwidth meter.
 */
public final class DefaultBandwidthMeter implements BandwidthMeter, TransferListener<Object> {

    public DefaultBandwidthMeter() {
    }
}
