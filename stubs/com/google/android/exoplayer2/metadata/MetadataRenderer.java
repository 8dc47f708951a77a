package com.google.android.exoplayer2.metadata;

/**
 * Stand-in for ExoPlayer 2.7 (the served versions lack this API): only its Output interface, the older name of MetadataOutput.
 */
public final class MetadataRenderer {

    private MetadataRenderer() {
    }

    public interface Output extends MetadataOutput {
    }
}
