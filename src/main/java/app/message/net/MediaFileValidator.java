/*
 * Tells whether a URL names an MP4 file in the S3 bucket named by the stored video config.
 */
package app.message.net;

import android.content.Context;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.galsato.eventelling.edprhs.data.model.VideoConfig;

public class MediaFileValidator extends TransferUtility {

    protected MediaFileValidator() {
        super(null, null);
    }

    public static boolean isCachedVideo(Context context, String url) {
        VideoConfig vc = SessionManager.getInstance().getVideoConfig(context);
        // Returns false when no video config is stored, before url is read.
        return vc != null && url.contains(".mp4") && url.contains(vc.getAmazonS3Bucket());
    }

}
