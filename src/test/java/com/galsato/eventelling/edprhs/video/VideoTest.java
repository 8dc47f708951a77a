package com.galsato.eventelling.edprhs.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.view.KeyEvent;

import android.media.MediaMetadataRetriever;

import app.drawer.DrawerItem;
import app.webview.WebviewFragment;

import com.galsato.eventelling.edprhs.AppRun;
import com.galsato.eventelling.edprhs.BackendTest;
import com.galsato.eventelling.edprhs.app.main.MainActivity;
import com.galsato.eventelling.edprhs.app.video.VideoActivity;
import com.galsato.eventelling.edprhs.profile.ProfileTest;
import com.google.gson.JsonObject;
import com.midatix.zappexoplayer.ExoPlayerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoTest extends BackendTest {

    @Test
    public void videoLinkPlaysAndReportsTheSecondsWatchedWhenClosed() throws Exception {
        ProfileTest.logIn("ana@example.org", "secret1");
        MainActivity main = (MainActivity) AppRun.next(AppRun.startApp());
        WebviewFragment home = ProfileTest.openSection(main, DrawerItem.HOME, WebviewFragment.class);
        String url = AppRun.server.mainUrl() + "files/local-video-bucket/intro.mp4";
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(url, new HashMap<String, String>()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "60000");
        assertTrue(home.webViewClient.shouldOverrideUrlLoading(home.webView, url));

        // The host runs the player service and hands its binder to whoever binds it.
        ExoPlayerService service = Robolectric.setupService(ExoPlayerService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(main, ExoPlayerService.class), service.onBind(null));
        Intent opened = shadowOf(main).getNextStartedActivity();
        ActivityController<VideoActivity> screen = Robolectric.buildActivity(VideoActivity.class, opened).setup();
        VideoActivity video = screen.get();
        AppRun.waitUntil(() -> video.currentPosition >= 4000);
        // Pause holds the position.
        video.playPauseButton.performClick();
        AppRun.waitUntil(() -> true);
        long paused = video.playerView.getPlayer().getCurrentPosition();
        AppRun.waitUntil(() -> true);
        assertEquals(paused, video.playerView.getPlayer().getCurrentPosition());
        // Seeking forward with the seek bar's keys (3 s a step), then playing on.
        for (int i = 0; i < 10; i++) {
            video.seekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        }
        video.playPauseButton.performClick();
        AppRun.waitUntil(() -> video.currentPosition >= paused + 33000);
        screen.pause().stop().destroy();
        AppRun.waitUntil(() -> !AppRun.server.watchReports().isEmpty());
        JsonObject report = AppRun.server.watchReports().get(0);
        assertEquals(url, report.get("VideoFileName").getAsString());
        // Seconds seen before the pause and after the seek; none of those skipped.
        String ranges = report.get("SecondsWatchedArray").getAsString();
        int before = 0, skipped = 0, after = 0;
        for (String range : ranges.split(",")) {
            for (int second = Integer.parseInt(range.split("-")[0]); second <= Integer.parseInt(range.split("-")[1]); second++) {
                if (second <= paused / 1000 + 1) {
                    before++;
                } else if (second < paused / 1000 + 30) {
                    skipped++;
                } else {
                    after++;
                }
            }
        }
        assertTrue(ranges, before > 0 && skipped == 0 && after > 0);
    }
}
