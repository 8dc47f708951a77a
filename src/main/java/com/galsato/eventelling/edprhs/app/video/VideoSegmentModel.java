package com.galsato.eventelling.edprhs.app.video;

/**
 * A run of watched seconds, first to last (1-based). -1 means an unset start or end.
 */
public class VideoSegmentModel {
    public int start = -1;
    public int end = -1;

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }
}
