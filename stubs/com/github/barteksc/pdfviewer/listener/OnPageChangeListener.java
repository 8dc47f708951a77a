package com.github.barteksc.pdfviewer.listener;

/**
 * Stand-in for AndroidPdfViewer (not served here): told the page shown, from 0, and the count.
 */
public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
