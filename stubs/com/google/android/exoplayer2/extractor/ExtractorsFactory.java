package com.google.android.exoplayer2.extractor;

/**
 * Stand-in for ExoPlayer 2.7 (the served versions lack this API): makes the extractors that read media containers.
 */
public interface ExtractorsFactory {
}
