package com.galsato.eventelling.edprhs.app.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;

import com.galsato.eventelling.edprhs.R;
import com.midatix.zappexoplayer.Playerable;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * A video played from its url; the title is the url's file name.
 */
public class VideoModel implements Playerable, Parcelable {
    public String url;
    public String title;

    public VideoModel(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public VideoModel(Parcel in) {
        url = in.readString();
        title = in.readString();
    }

    public static VideoModel fromUrl(String url) {
        return new VideoModel(url, Uri.parse(url).getLastPathSegment());
    }

    public static final Creator<VideoModel> CREATOR = new Creator<VideoModel>() {
        @Override
        public VideoModel createFromParcel(Parcel in) {
            return new VideoModel(in);
        }

        @Override
        public VideoModel[] newArray(int size) {
            return new VideoModel[size];
        }
    };

    public String getUrl() {
        return url;
    }

    @Override
    public Observable<String> getUri(Context context) {
        return Observable.just(url);
    }

    @Override
    public Single<Bitmap> getLargeIconBitmap(final Context context) {
        return Single.fromCallable(new Callable<Bitmap>() {
            @Override
            public Bitmap call() throws Exception {
                return BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            }
        });
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int getNotificationSmallIcon(Context context) {
        return R.drawable.client__stat_notify;
    }

    @Override
    public String getNotificationContentTitle(Context context) {
        return context.getString(R.string.app_name);
    }

    @Override
    public int getNotificationBackgroundColor(Context context) {
        return ContextCompat.getColor(context, R.color.colorPrimary);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match VideoModel(Parcel): url, then title.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(title);
    }
}
