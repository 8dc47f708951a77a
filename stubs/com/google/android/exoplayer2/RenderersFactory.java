package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer 2.7 (the served versions lack this API): builds the renderers of a player.
 */
public interface RenderersFactory {
}
