package com.google.android.exoplayer2.upstream;

/**
 * Stand-in for ExoPlayer 2.7 (the served versions lack this API): reads media data; made by a Factory.
 */
public interface DataSource {
    interface Factory {
    }
}
