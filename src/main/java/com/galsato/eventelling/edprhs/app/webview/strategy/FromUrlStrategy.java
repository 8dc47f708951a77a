/*
 * Loads a stored URL into a WebView with extra request headers. Every constructor except the
 * Parcel one creates an empty header map and then fills it from the caller's map, so later changes
 * to that map don't reach it. writeToParcel and the Parcel constructor share one layout: title,
 * url, a count, then key/value pairs. Subclasses reuse that layout through super(in).
 */
package com.galsato.eventelling.edprhs.app.webview.strategy;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.webkit.WebView;

import app.webview.WebviewFragment;

import java.util.HashMap;
import java.util.Map;

public class FromUrlStrategy implements WebviewStrategy {

    public String title;
    public String url;
    public Map<String, String> headers;

    public FromUrlStrategy(String url, String title) {
        this.url = url;
        this.title = title;
        this.headers = new HashMap<>();
    }

    public FromUrlStrategy(String url, String title, Map<String, String> headers) {
        this(url, title);
        // putAll copies the entries rather than keeping the caller's map; a null map throws a
        // NullPointerException here.
        this.headers.putAll(headers);
    }

    @Override
    public void loadInto(WebView webView) {
        webView.loadUrl(url, headers);
    }

    @Override
    public boolean handleBack(WebviewFragment fragment) {
        return false;
    }

    @Override
    public String getTitle(Context context) {
        return title;
    }

    @Override
    public boolean keepsHistory() {
        return true;
    }

    @Override
    public int getLabelRes() {
        return 0;
    }

    @Override
    public boolean isHome() {
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(url);
        // The count goes first so the reader knows how many pairs follow; for example, two headers
        // write 2, then k1, v1, k2, v2.
        int s = headers.size();
        dest.writeInt(s);
        for (Map.Entry<String, String> e : headers.entrySet()) {
            dest.writeString(e.getKey());
            dest.writeString(e.getValue());
        }
    }

    public FromUrlStrategy(Parcel in) {
        title = in.readString();
        url = in.readString();
        int s = in.readInt();
        // The map is sized by the count read just before, then filled pair by pair in the order
        // they were written.
        headers = new HashMap<>(s);
        for (int i = 0; i < s; i++) {
            String k = in.readString();
            String v = in.readString();
            headers.put(k, v);
        }
    }

    public static final Parcelable.Creator<FromUrlStrategy> CREATOR = new Parcelable.Creator<FromUrlStrategy>() {
        public FromUrlStrategy createFromParcel(Parcel in) {
            return new FromUrlStrategy(in);
        }

        public FromUrlStrategy[] newArray(int size) {
            return new FromUrlStrategy[size];
        }
    };
}
