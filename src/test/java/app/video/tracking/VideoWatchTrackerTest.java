package app.video.tracking;

import static org.junit.Assert.assertEquals;

import com.galsato.eventelling.edprhs.app.video.VideoModel;
import com.google.gson.JsonObject;

import org.junit.Test;

public class VideoWatchTrackerTest {

    private final VideoWatchTracker tracker = new VideoWatchTracker(new VideoModel("http://host/clip.mp4", "clip.mp4"), 10);

    @Test
    public void nothingWatchedGivesNoRanges() {
        tracker.markWatched(0);
        tracker.markWatched(1000);
        assertEquals("", tracker.buildWatchedRanges());
    }

    @Test
    public void watchedSecondsJoinIntoOneBasedRangesSeparatedByCommas() {
        for (long position : new long[]{1500, 2000, 3999, 5200, 9000, 10000}) {
            tracker.markWatched(position);
        }
        assertEquals("1-3,5-5,9-10", tracker.buildWatchedRanges());
    }

    @Test
    public void reportNamesTheVideoAndItsRanges() {
        tracker.markWatched(2500);
        tracker.markWatched(2900);
        JsonObject report = tracker.toJson().getAsJsonObject();
        assertEquals("http://host/clip.mp4", report.get("VideoFileName").getAsString());
        assertEquals("2-2", report.get("SecondsWatchedArray").getAsString());
    }
}
