package com.google.android.exoplayer2.extractor;

/**
 * Stand-in for ExoPlayer 2.7 (the served versions lack this API): the extractors for the common containers.
 */
public final class DefaultExtractorsFactory implements ExtractorsFactory {
}
