package com.google.android.exoplayer2.upstream;

/**
 * Stand-in for ExoPlayer 2.7 (the served versions lack this API): reads media data over HTTP; made by a Factory.
 */
public interface HttpDataSource extends DataSource {
    interface Factory extends DataSource.Factory {
    }
}
