/*
 * Holds an HTML string and a title, and feeds the HTML to a WebView as data rather than loading it
 * by URL. It reports itself as not home, keeping history, with no label, and it leaves back
 * presses alone. Its Parcel form is html then title, read back in the same order.
 */
package com.galsato.eventelling.edprhs.app.webview.strategy;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.webkit.WebView;

import app.webview.WebviewFragment;

public class FromHtmlStrategy implements WebviewStrategy {

    public String html;
    public String title;

    public FromHtmlStrategy(String html, String title) {
        this.html = html;
        this.title = title;
    }

    @Override
    public void loadInto(WebView webView) {
        // The charset is given both in the MIME type and as the encoding argument, so non-ASCII
        // text in html decodes as UTF-8.
        webView.loadData(html, "text/html; charset=utf-8", "UTF-8");
        webView.getSettings().setDefaultTextEncodingName("utf-8");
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
    public boolean isHome() {
        return false;
    }

    @Override
    public boolean handleBack(WebviewFragment fragment) {
        return false;
    }

    @Override
    public int getLabelRes() {
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor below; swapping these lines would restore
        // the title as html.
        dest.writeString(html);
        dest.writeString(title);
    }

    public FromHtmlStrategy(Parcel in) {
        html = in.readString();
        title = in.readString();
    }

    public static final Parcelable.Creator<FromHtmlStrategy> CREATOR = new Parcelable.Creator<FromHtmlStrategy>() {
        public FromHtmlStrategy createFromParcel(Parcel in) {
            return new FromHtmlStrategy(in);
        }

        public FromHtmlStrategy[] newArray(int size) {
            return new FromHtmlStrategy[size];
        }
    };
}
