/*
 * Shows HTML the same way as its parent, then paints the WebView background with the color_5
 * resource. The Parcel layout comes from the parent; only the restored type differs.
 */
package com.galsato.eventelling.edprhs.app.webview.strategy;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;

import android.webkit.WebView;

import com.galsato.eventelling.edprhs.R;

public class NoticeFromHtmlStrategy extends FromHtmlStrategy {

    public NoticeFromHtmlStrategy(String html, String title) {
        super(html, title);
    }

    @Override
    public void loadInto(WebView webView) {
        super.loadInto(webView);
        // ContextCompat resolves the color resource to an int using the WebView's own context;
        // this runs only after the parent has handed over the HTML.
        webView.setBackgroundColor(ContextCompat.getColor(webView.getContext(), R.color.color_5));
    }

    /**
     * Its own creator, so that a restored strategy is a NoticeFromHtmlStrategy again and not its parent's kind.
     */
    public NoticeFromHtmlStrategy(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<NoticeFromHtmlStrategy> CREATOR = new Parcelable.Creator<NoticeFromHtmlStrategy>() {
        public NoticeFromHtmlStrategy createFromParcel(Parcel in) {
            return new NoticeFromHtmlStrategy(in);
        }

        public NoticeFromHtmlStrategy[] newArray(int size) {
            return new NoticeFromHtmlStrategy[size];
        }
    };
}
