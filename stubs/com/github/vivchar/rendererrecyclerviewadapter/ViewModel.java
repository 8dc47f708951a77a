package com.github.vivchar.rendererrecyclerviewadapter;

/**
 * Stand-in for RendererRecyclerViewAdapter 2 (the served 3.x is AndroidX-based): an item the
 * adapter shows.
 */
public interface ViewModel {
}
