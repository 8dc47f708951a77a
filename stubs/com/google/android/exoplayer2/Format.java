package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer 2.7 (the served versions lack this API): the format of a track.
 */
public final class Format {

    public final String id;
    public final String sampleMimeType;

    Format(String id, String sampleMimeType) {
        this.id = id;
        this.sampleMimeType = sampleMimeType;
    }

    @Override
    public String toString() {
        return "Format(" + id + ", " + sampleMimeType + ")";
    }
}
