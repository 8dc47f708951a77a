package com.google.android.exoplayer2.decoder;

/**
 * Stand-in for ExoPlayer 2.7 (the served versions lack this API): counts kept by a renderer while it is enabled.
 */
public final class DecoderCounters {
    public int renderedOutputBufferCount;
    public int droppedBufferCount;
}
