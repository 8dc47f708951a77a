package com.google.android.exoplayer2.metadata;

/**
 * Stand-in for ExoPlayer 2.7 (the served versions lack this API): receives timed metadata.
 */
public interface MetadataOutput {
    void onMetadata(Metadata metadata);
}
