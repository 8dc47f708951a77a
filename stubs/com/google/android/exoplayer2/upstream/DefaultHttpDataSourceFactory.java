package com.google.android.exoplayer2.upstream;

/**
 * Stand-in for ExoPlayer 2.7 (the served versions lack this API): HTTP data sources sending the given user agent.
 */
public final class DefaultHttpDataSourceFactory implements HttpDataSource.Factory {

    private final String userAgent;
    private final TransferListener<? super DataSource> listener;

    public DefaultHttpDataSourceFactory(String userAgent, TransferListener<? super DataSource> listener) {
        this.userAgent = userAgent;
        this.listener = listener;
    }
}
