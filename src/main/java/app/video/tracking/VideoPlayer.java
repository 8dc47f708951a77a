/*
 * Binds the default ExoPlayer proxy to Playerable without adding behavior.
 */
package app.video.tracking;

import com.midatix.zappexoplayer.ExoPlayerProxyDefaultImpl;
import com.midatix.zappexoplayer.Playerable;

public class VideoPlayer extends ExoPlayerProxyDefaultImpl<Playerable> {
}
