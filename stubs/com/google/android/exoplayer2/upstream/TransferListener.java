package com.google.android.exoplayer2.upstream;

/**
 * Stand-in for ExoPlayer 2.7 (the served versions lack this API): told of data transfers of a source.
 */
public interface TransferListener<S> {
}
