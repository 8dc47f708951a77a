package com.google.android.exoplayer2.metadata;

/**
 * Stand-in for ExoPlayer 2.7 (the served versions lack this API): timed metadata found in the media.
 */
public final class Metadata {
}
