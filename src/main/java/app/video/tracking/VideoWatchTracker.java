/*
 * Records which whole seconds of a video were watched, in a boolean array sized once at
 * construction. It renders them as comma-separated, 1-based "start-end" ranges, which toJson sends
 * together with the video URL. The ranges are rebuilt from the array on every call.
 */
package app.video.tracking;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.galsato.eventelling.edprhs.app.video.VideoModel;
import com.galsato.eventelling.edprhs.app.video.VideoSegmentModel;

import java.util.ArrayList;
import java.util.List;

public class VideoWatchTracker {
    public final boolean[] watchedSeconds;
    public VideoModel video;

    public VideoWatchTracker(VideoModel video, int totalDurationSeconds) {
        this.video = video;
        this.watchedSeconds = new boolean[totalDurationSeconds];
    }

    public void markWatched(long positionMs) {
        if (positionMs > 1000) {
            // Positions up to 1000 ms are ignored. 2500 ms maps to index 1, which is reported as
            // second 2. The index must stay below totalDurationSeconds, so 61000 ms with a
            // 60-second array throws ArrayIndexOutOfBoundsException.
            int second = (int) (positionMs / 1000) - 1;
            watchedSeconds[second] = true;
        }
        buildWatchedRanges();
    }

    // Agrupa los segundos vistos en rangos "inicio-fin" separados por comas
    public final String buildWatchedRanges() {
        List<VideoSegmentModel> ranges = new ArrayList<>();
        VideoSegmentModel current = new VideoSegmentModel();

        for (int i = 0; i < watchedSeconds.length; i++) {
            if (watchedSeconds[i]) {
                // A start of -1 means no range is open yet.
                if (current.getStart() == -1) {
                    current.setStart(i + 1);
                }
                current.setEnd(i + 1);
            } else {
                // An unwatched second closes the open range.
                if (current.getStart() != -1 && current.getEnd() != -1) {
                    ranges.add(current);
                    current = new VideoSegmentModel();
                }
            }
        }

        // Closes a range that runs to the final second. For example, indexes 0, 1, 2 and 5 give
        // "1-3,6-6", and nothing watched gives an empty string.
        if (current.getStart() != -1 && current.getEnd() != -1) {
            ranges.add(current);
        }

        StringBuilder result = new StringBuilder();
        for (int i = 0; i < ranges.size(); i++) {
            if (i > 0) {
                result.append(",");
            }
            result.append(ranges.get(i).getStart() + "-" + ranges.get(i).getEnd());
        }

        return result.toString();
    }

    public JsonElement toJson() {
        JsonObject object = new JsonObject();
        object.addProperty("VideoFileName", video.getUrl());
        object.addProperty("SecondsWatchedArray", buildWatchedRanges());
        return object;
    }
}
